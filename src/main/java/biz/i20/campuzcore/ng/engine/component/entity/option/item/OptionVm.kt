package biz.i20.campuzcore.ng.engine.component.entity.option.item

import app.option.model.Option

/**
 * Row model of an entity option: the option the row shows and runs on click.
 */
class OptionVm(val option: Option)
