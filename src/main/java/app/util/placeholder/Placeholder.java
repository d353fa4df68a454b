package app.util.placeholder;

/**
 * 空类型，共享实例见 {@link PlaceholderHolder}。
 */
public final class Placeholder {
}
