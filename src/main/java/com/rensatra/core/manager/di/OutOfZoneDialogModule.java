/*
 * Declares an injector subcomponent for OutOfZoneDialog and the abstract AndroidInjector.Builder
 * subclass that creates it per dialog.
 */
package com.rensatra.core.manager.di;

import com.rensatra.core.manager.ui.orderlist.outofzone.OutOfZoneDialog;

import dagger.android.AndroidInjector;

public abstract class OutOfZoneDialogModule {
  public interface Subcomponent extends AndroidInjector<OutOfZoneDialog> {
    abstract class Builder extends AndroidInjector.Builder<OutOfZoneDialog> {}
  }
}
