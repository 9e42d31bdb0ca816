package biz.i20.campuzcore.ng.engine.component.auth.ng.magiclink;

import biz.i20.ellero.base.component.BaseView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * The magic-link login page; it needs only the base view's messages.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface AuthMagicLinkView extends BaseView {
}
