package app.util.placeholder;

/** [Placeholder] 单例. */
public final class PlaceholderHolder{ public static final Placeholder INSTANCE=new Placeholder();
}
