package app.api;

/**
 * Implemented by NoOpShopCallback; no caller calls a member of it (the Hilt entry point of IntegrateSignUpFragment is app.login.callbacks.IntegrateSignUpInjector).
 */
public interface IntegrateSignUpComponent {
}
