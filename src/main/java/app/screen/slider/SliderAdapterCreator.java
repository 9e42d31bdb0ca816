/*
 * Builds a new ComponentPagerAdapter each time it is invoked; the shared INSTANCE feeds each
 * slider's kotlin.Lazy, so each slider creates one adapter.
 */
package app.screen.slider;

import app.component.pager.ComponentPagerAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SliderAdapterCreator extends Lambda<ComponentPagerAdapter> implements Function0<ComponentPagerAdapter> {
    public static final SliderAdapterCreator INSTANCE = new SliderAdapterCreator();

    SliderAdapterCreator() {
        super(0);
    }

    @Override
    public final ComponentPagerAdapter invoke() {
        return new ComponentPagerAdapter();
    }
}
