package app.question;

import biz.i20.campuzcore.saas.ZalveroInstance;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a MessageInteractor from a ZalveroInstance, using that instance's user manager rather than
 * the global one.
 */
final class InstanceFactory extends Lambda<MessageInteractor> implements Function1<ZalveroInstance, MessageInteractor> {
	public static final InstanceFactory INSTANCE = new InstanceFactory();

	InstanceFactory() {
		super(1);
	}

	@Override
	public final MessageInteractor invoke(ZalveroInstance it) {
		return new MessageInteractor(it.userManager());
	}
}
