/*
 * Acts as a no-argument function whose result depends on the kind fixed at construction: it
 * returns a reflectively found SQLite method, a stored boolean flag, a constant, or Unit, or it
 * throws.
 */
package app.sqlite;

import android.database.sqlite.SQLiteDatabase;

import app.pdf.miraclescan.ui.BaseActivity;
import app.pdf.miraclescan.ui.launcher.LauncherActivity;

import com.tencent.mmkv.MMKV;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LazyProvider implements Function0 {
    public final int kind;

    public LazyProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        Method method = null;
        switch (this.kind) {
            case 0:
                // Any reflection failure leaves the result null.
                try {
                    // getDeclaredMethod finds the method whether or not it is public, and
                    // setAccessible lets later calls invoke it; the lookup runs again on every
                    // invoke because nothing here stores the result.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                    declaredMethod.setAccessible(true);
                    method = declaredMethod;
                } catch (Throwable e) {}
                return method;
            case 4:
                int i = LauncherActivity.defaultCode;
                // Reads a boolean from the default MMKV store and returns true when the key has no
                // stored value.
                return MMKV.defaultMMKV().decodeBool(com.bumptech.glide.return__2.instanceof__3(new byte[]{}, new byte[]{}), true);
            case 5:
                return Boolean.TRUE;
            case 6:
                // This kind always throws when invoked.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 14:
                int i2 = BaseActivity.NO_VALUE;
                return Unit.INSTANCE;
            // Kind 14 and any kind not listed above both return Unit.INSTANCE.
            default:
                return Unit.INSTANCE;
        }
    }
}
