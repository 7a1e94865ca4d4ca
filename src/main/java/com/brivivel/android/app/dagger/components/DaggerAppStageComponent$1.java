/*
 * Adapts SystemComponent's ObjectMapper to the Provider interface. The constructor copies the
 * builder's SystemComponent, and each get() fetches the mapper from it again, throwing rather than
 * handing out null.
 */
package com.brivivel.android.app.dagger.components;

import javax.inject.Provider;

import com.fasterxml.jackson.databind.ObjectMapper;

 class DaggerAppStageComponent$1 implements Provider<ObjectMapper> {
  private final SystemComponent systemComponent;

  DaggerAppStageComponent$1(DaggerAppStageComponent component, DaggerAppStageComponent$Builder builder) {

    // The builder must already hold a SystemComponent, and build() checks this before the
    // component is created.
    this.systemComponent = builder.systemComponent;
  }

  @Override
  public ObjectMapper get() {
    return getObjectMapper();
  }

  public ObjectMapper getObjectMapper() {
    ObjectMapper objectMapper = systemComponent.getObjectMapper();
    if (objectMapper == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return objectMapper;
  }
}
