package app.sqlite;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import androidx.compose.runtime.protected__2;
import androidx.lifecycle.const__2;

import app.pdf.miraclescan.ui.BaseActivity;
import app.pdf.miraclescan.ui.launcher.LauncherActivity;

import com.tencent.mmkv.MMKV;

import locals.LocalsHolder;

import json.serial.DefaultsFour;
import json.serial.DefaultsOne;
import json.serial.DefaultsThree;
import json.serial.DefaultsTwo;
import json.serial.SerialDefaults;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.CharDirectionality;

import lazy.LazyValue;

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
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                    declaredMethod.setAccessible(true);
                    method = declaredMethod;
                } catch (Throwable e) {}
                return method;
            case 1:
                // Looks up beginTransaction on the class returned by getThreadSession.
                try {
                    Method threadSession = (Method) ((LazyValue) LegacyCompatWrapHelper.getThreadSessionMethod).getValue();
                    if (threadSession != null) {
                        Class returnType = threadSession.getReturnType();
                        if (returnType != null) {
                            Class[] paramTypes = new Class[4];
                            Class intType = paramTypes[0] = int.class;
                            paramTypes[1] = SQLiteTransactionListener.class;
                            paramTypes[2] = intType;
                            paramTypes[3] = CancellationSignal.class;
                            method = returnType.getDeclaredMethod("beginTransaction", paramTypes);
                        }
                    }
                } catch (Throwable e) {}
                return method;
            case 2:
                return new const__2();
            case 3:
                return new const__2();
            case 4:
                int i = LauncherActivity.defaultCode;
                return MMKV.strictfp__3().public__3(com.bumptech.glide.return__2.instanceof__3(new byte[]{}, new byte[]{}));
            case 5:
                return Boolean.TRUE;
            case 6:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 7:
                return DefaultsOne.INSTANCE;
            case 8:
                return DefaultsTwo.INSTANCE;
            case 9:
                return SerialDefaults.INSTANCE;
            case 10:
                return DefaultsThree.INSTANCE;
            case 11:
                return DefaultsFour.INSTANCE;
            case 12:
                // The field is only read; the result is always null.
                protected__2 value = LocalsHolder.value;
                return null;
            case 13:
                return CharDirectionality.native__3();
            case 14:
                int i2 = BaseActivity.NO_VALUE;
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
