/*
 * Component contract: its builder takes the Application and builds the component, whose
 * inject(App) fills App's injected fields.
 */
package com.rensatra.brg.manager.di;

import android.app.Application;

import com.rensatra.brg.manager.App;

public interface AppComponent {
  void inject(App app);

  interface AppComponentBuilder {
    AppComponent build();

    AppComponentBuilder setApplication(Application application);
  }
}
