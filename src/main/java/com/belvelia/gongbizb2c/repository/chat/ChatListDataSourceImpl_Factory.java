/*
 * Serves as an injection Provider for ChatListDataSourceImpl: create() returns one shared factory
 * held by InstanceHolder, while each get() builds a new instance through newInstance() and keeps
 * none.
 */
package com.belvelia.gongbizb2c.repository.chat;

public final class ChatListDataSourceImpl_Factory implements javax.inject.Provider<ChatListDataSourceImpl> {
  @Override
  public ChatListDataSourceImpl get() {
    return newInstance();
  }

  public static ChatListDataSourceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatListDataSourceImpl newInstance() {
    return new ChatListDataSourceImpl();
  }

  public static final class InstanceHolder {
    public static final ChatListDataSourceImpl_Factory INSTANCE = new ChatListDataSourceImpl_Factory();
  }
}
