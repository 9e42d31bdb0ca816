package app.question;

import biz.i20.campuzcore.saas.ZalveroInstance;

import k.i0.c.l_2;
import k.i0.d.k_2;

/**
 * Builds a MessageInteractor from a ZalveroInstance, using that instance's user manager rather than
 * the global one.
 */
final class InstanceFactory extends k_2<MessageInteractor> implements l_2<ZalveroInstance, MessageInteractor> {
	public static final InstanceFactory INSTANCE = new InstanceFactory();

	InstanceFactory() {
		super(1);
	}

	@Override
	public final MessageInteractor c(ZalveroInstance it) {
		return new MessageInteractor(it.getUserManager());
	}
}
