/*
 * Holds the entity components built for a collection and passes lifecycle calls, events, saved
 * state, pushes and back-press checks to each of them in list order. Subclasses turn entities into
 * components with buildComponents, which uses the factory given to the constructor. They then hand
 * the result to setComponents, which replaces the held list. Every dispatch method acts only on
 * the list that was last set.
 */
package collection.flow.view;

import android.os.Bundle;

import app.event.Event;
import app.ui.component.DCComponent;
import app.ui.component.EntityComponent;
import app.ui.question.general.CollectionComponent;
import app.push.action.PushController;

import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public abstract class ComponentGroup {
  private final CollectionComponent collectionComponent;
  
  private final Function1 componentFactory;
  
  /**
   * This group owns the list, and getComponents returns the same instance, so callers share the
   * list that setComponents clears and refills.
   */
  private final List components;
  
  private final ScreenActivity activity;
  
  public ComponentGroup(CollectionComponent collectionComponent, Function1 componentFactory) {
    this.collectionComponent = collectionComponent;
    this.componentFactory = componentFactory;
    this.components = new ArrayList();
    this.activity = this.collectionComponent.getActivity();
  }
  
  public final ScreenActivity getActivity() {
    return this.activity;
  }
  
  public void dispatchDestroy() {
    Iterator<EntityComponent> iterator = this.components.iterator();
    while (iterator.hasNext())
      iterator.next().onDestroy(); 
  }
  
  public void dispatchEvent(Event eventObject) {
    Iterator<EntityComponent> iterator = this.components.iterator();
    while (iterator.hasNext())
      iterator.next().onEvent(eventObject); 
  }
  
  public void dispatchSaveState(Bundle bundle) {
    Iterator<EntityComponent> iterator = this.components.iterator();
    while (iterator.hasNext())
      iterator.next().onSaveInstanceState(bundle); 
  }
  
  public void dispatchStart() {
    Iterator<EntityComponent> iterator = this.components.iterator();
    while (iterator.hasNext())
      iterator.next().onStart(); 
  }
  
  public void dispatchStop() {
    Iterator<EntityComponent> iterator = this.components.iterator();
    while (iterator.hasNext())
      iterator.next().onStop(); 
  }
  
  public final List getComponents() {
    return this.components;
  }
  
  /** Passes the push to every component; true if at least one of them handled it. */
  public boolean handlePush(PushController pushController) {
    // Wrapping the list in listOf and flattening it yields the same components in the same order.
    // onPush runs on every component before any result is checked, so each one sees the push.
    Iterable<EntityComponent> iterable = CollectionsKt.flatten((Iterable)CollectionsKt.listOf((Object)this.components));
    Collection<Boolean> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
    Iterator<EntityComponent> iterator = iterable.iterator();
    while (iterator.hasNext())
      collection.add(Boolean.valueOf(iterator.next().onPush(pushController))); 
    // The loop returns true at the first true result and false when the results run out. For
    // example, [false, true] gives true, and an empty group gives false.
    boolean isEmpty = collection.isEmpty();
    if (!isEmpty) {
      Iterator<Boolean> resultIterator = collection.iterator();
      do {
        boolean result = false;
        if (resultIterator.hasNext()) {
          if (!resultIterator.next().booleanValue())
            continue; 
          result = true;
        } 
        return result;
      } while (true);
    } 
    return false;
  }
  
  /** True if any component reports interceptBackPressed(). */
  public boolean hasActiveComponent() {
    // Stops at the first component whose interceptBackPressed() is true; an empty list gives
    // false.
    List<DCComponent> list = this.components;
    boolean isCollection = list instanceof Collection;
    if (isCollection && list.isEmpty())
      return false; 
    Iterator<DCComponent> iterator = list.iterator();
    while (true) {
      boolean result = false;
      if (iterator.hasNext()) {
        if (!iterator.next().interceptBackPressed())
          continue; 
        result = true;
      } 
      return result;
    } 
  }
  
  protected final List buildComponents(List entities) {
    return (List)this.componentFactory.invoke(entities);
  }
  
  public final void setComponents(List components) {
    // Passing in the list from getComponents would empty it here before addAll runs.
    this.components.clear();
    this.components.addAll(components);
  }
}
