/*
 * Supplies the MessageRepository that AppComponent exposes: each get() asks the component again,
 * with no caching here, passes it to c_2.c, and returns it.
 */
package app.di.providers;

import app.di2.AppComponent;
import app.inject.Provider;
import app.messages.MessageRepository;

public final class MessageRepositoryProvider implements cg.a_2 {

  public final AppComponent component;

  public MessageRepositoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    MessageRepository repository = component.messageRepository();
    com.google.gson.internal.c_2.c(repository);
    return repository;
  }
}
