/*
 * Wraps one list that callers fill with a single kind of element and query by class. getUseCase
 * and containsUseCase expect n_2 instances, findUseCasesOfType expects TransformEntry items, and
 * findCameraConfig expects CameraConfigEntry items. Each query casts the elements it visits, so
 * the list contents must match the method used. The two finder methods are synchronized; the
 * others are not.
 */
package app.camera.core;

import androidx.camera.core.impl.n_2;

import image.options.EncodeStrategyProvider;

import transform.TransformEntry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class UseCaseGroup {
    public final ArrayList useCases;

    /**
     * Both branches create an empty list, so kind has no effect here.
     */
    public UseCaseGroup(int kind) {
        switch (kind) {
            case 2:
                this.useCases = new ArrayList();
                return;
            default:
                this.useCases = new ArrayList();
                return;
        }
    }

    public UseCaseGroup(List useCases) {
        this.useCases = new ArrayList(useCases);
    }

    /**
     * Matches the exact runtime class, not subclasses, and returns the first hit or null.
     */
    public n_2 getUseCase(Class cls) {
        for (n_2 useCase : (ArrayList<n_2>) this.useCases) {
            if (useCase.getClass() == cls) {
                return useCase;
            }
        }
        return null;
    }

    /**
     * If cls already converts to cls2, the result is just cls2 and no scan happens. Otherwise it
     * gathers the output class of each entry that accepts cls and produces something assignable to
     * cls2, in list order and without duplicates.
     */
    public synchronized ArrayList findUseCasesOfType(Class cls, Class cls2) {
        ArrayList arrayList = new ArrayList();
        if (cls2.isAssignableFrom(cls)) {
            arrayList.add(cls2);
            return arrayList;
        }
        for (TransformEntry transformEntry : (ArrayList<TransformEntry>) this.useCases) {
            boolean matches = transformEntry.inputClass.isAssignableFrom(cls) && cls2.isAssignableFrom(transformEntry.outputClass);
            if (matches && !arrayList.contains(transformEntry.outputClass)) {
                arrayList.add(transformEntry.outputClass);
            }
        }
        return arrayList;
    }

    /**
     * Returns the config of the first entry whose type is cls or a supertype of it, so earlier,
     * broader entries shadow later ones. Returns null when none match.
     */
    public synchronized EncodeStrategyProvider findCameraConfig(Class cls) {
        for (int i = 0; i < this.useCases.size(); i++) {
            CameraConfigEntry cameraConfigEntry = (CameraConfigEntry) this.useCases.get(i);
            if (cameraConfigEntry.type.isAssignableFrom(cls)) {
                return cameraConfigEntry.config;
            }
        }
        return null;
    }

    /**
     * Unlike getUseCase, counts subclasses of cls as a match.
     */
    public boolean containsUseCase(Class cls) {
        for (n_2 useCase : (ArrayList<n_2>) this.useCases) {
            if (cls.isAssignableFrom(useCase.getClass())) {
                return true;
            }
        }
        return false;
    }

    public static void joinUseCaseNames(UseCaseGroup useCaseGroup) {
        ArrayList arrayList = new ArrayList();
        Iterator it = useCaseGroup.useCases.iterator();
        while (it.hasNext()) {
            arrayList.add(((n_2) it.next()).getClass().getSimpleName());
        }
        String.join(" | ", arrayList);
    }
}
