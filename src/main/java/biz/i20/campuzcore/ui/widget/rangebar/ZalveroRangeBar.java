package biz.i20.campuzcore.ui.widget.rangebar;
