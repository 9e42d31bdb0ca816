package biz.i20.campuzcore.ng.engine.component.calendar.calendarheader.widget;
