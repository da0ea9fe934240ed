/*
 * Adapts one Kotlin Function1 to three callback interfaces: RxJava's Consumer and Action, and the
 * Play Services OnSuccessListener. This lets the same function be handed to a subscribe call or a
 * Task listener. Every path ends in accept, which forwards the object to the stored function. The
 * index chosen at construction selects a switch branch, but all twenty-five branches do the same
 * thing: check that the function is non-null, then invoke it with the item. The index therefore
 * does not change behaviour.
 */
package com.dradanor.orunningplus.manager;

import com.dradanor.orunningplus.service.BleService;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import com.google.android.gms.tasks.OnSuccessListener;

public final class IndexedConsumer implements Consumer, Action, OnSuccessListener {
    /**
     * Any int is accepted. Values 0 to 23 hit their own case, and everything else, negative or
     * larger, falls to default, with identical results.
     */
    public final int index;
    /**
     * Receives the emitted item, the Task result, or null when run as an Action; its return value
     * is discarded.
     */
    public final Function1 action;

    public IndexedConsumer(int i, Function1 function1) {
        this.index = i;
        this.action = function1;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Editing one case alters only objects built with that index. Today index 7 and index 99
        // both end in action.invoke(obj).
        switch (this.index) {
            case 0:
                Function1 tmp0 = this.action;
                // Throws if the constructor got a null function, so a missing action fails at
                // first delivery rather than at construction.
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                // Exceptions thrown by the function propagate out of accept to whichever caller
                // delivered the item.
                tmp0.invoke(obj);
                break;
            case 1:
                Function1 tmp02 = this.action;
                Intrinsics.checkNotNullParameter(tmp02, "$tmp0");
                tmp02.invoke(obj);
                break;
            case 2:
                Function1 tmp03 = this.action;
                Intrinsics.checkNotNullParameter(tmp03, "$tmp0");
                tmp03.invoke(obj);
                break;
            case 3:
                Function1 tmp04 = this.action;
                Intrinsics.checkNotNullParameter(tmp04, "$tmp0");
                tmp04.invoke(obj);
                break;
            case 4:
                Function1 tmp05 = this.action;
                Intrinsics.checkNotNullParameter(tmp05, "$tmp0");
                tmp05.invoke(obj);
                break;
            case 5:
                Function1 tmp06 = this.action;
                Intrinsics.checkNotNullParameter(tmp06, "$tmp0");
                tmp06.invoke(obj);
                break;
            case 6:
                Function1 tmp07 = this.action;
                Intrinsics.checkNotNullParameter(tmp07, "$tmp0");
                tmp07.invoke(obj);
                break;
            case 7:
                Function1 tmp08 = this.action;
                Intrinsics.checkNotNullParameter(tmp08, "$tmp0");
                tmp08.invoke(obj);
                break;
            case 8:
                Function1 tmp09 = this.action;
                Intrinsics.checkNotNullParameter(tmp09, "$tmp0");
                tmp09.invoke(obj);
                break;
            case 9:
                Function1 tmp010 = this.action;
                Intrinsics.checkNotNullParameter(tmp010, "$tmp0");
                tmp010.invoke(obj);
                break;
            case 10:
                Function1 tmp011 = this.action;
                Intrinsics.checkNotNullParameter(tmp011, "$tmp0");
                tmp011.invoke(obj);
                break;
            case 11:
                Function1 tmp012 = this.action;
                Intrinsics.checkNotNullParameter(tmp012, "$tmp0");
                tmp012.invoke(obj);
                break;
            case 12:
                Function1 tmp013 = this.action;
                Intrinsics.checkNotNullParameter(tmp013, "$tmp0");
                tmp013.invoke(obj);
                break;
            case 13:
                Function1 tmp014 = this.action;
                Intrinsics.checkNotNullParameter(tmp014, "$tmp0");
                tmp014.invoke(obj);
                break;
            case 14:
                Function1 tmp015 = this.action;
                Intrinsics.checkNotNullParameter(tmp015, "$tmp0");
                tmp015.invoke(obj);
                break;
            case 15:
                Function1 tmp016 = this.action;
                Intrinsics.checkNotNullParameter(tmp016, "$tmp0");
                tmp016.invoke(obj);
                break;
            case 16:
                Function1 tmp017 = this.action;
                Intrinsics.checkNotNullParameter(tmp017, "$tmp0");
                tmp017.invoke(obj);
                break;
            case 17:
                Function1 tmp018 = this.action;
                Intrinsics.checkNotNullParameter(tmp018, "$tmp0");
                tmp018.invoke(obj);
                break;
            case 18:
                Function1 tmp019 = this.action;
                Intrinsics.checkNotNullParameter(tmp019, "$tmp0");
                tmp019.invoke(obj);
                break;
            case 19:
                Function1 tmp020 = this.action;
                Intrinsics.checkNotNullParameter(tmp020, "$tmp0");
                tmp020.invoke(obj);
                break;
            case 20:
                Function1 tmp021 = this.action;
                Intrinsics.checkNotNullParameter(tmp021, "$tmp0");
                tmp021.invoke(obj);
                break;
            case 21:
                Function1 tmp022 = this.action;
                Intrinsics.checkNotNullParameter(tmp022, "$tmp0");
                tmp022.invoke(obj);
                break;
            case 22:
                Function1 tmp023 = this.action;
                Intrinsics.checkNotNullParameter(tmp023, "$tmp0");
                tmp023.invoke(obj);
                break;
            case 23:
                Function1 tmp024 = this.action;
                Intrinsics.checkNotNullParameter(tmp024, "$tmp0");
                tmp024.invoke(obj);
                break;
            // Reached by every index outside 0 to 23, for example 24 or -1.
            default:
                Function1 tmp025 = this.action;
                Intrinsics.checkNotNullParameter(tmp025, "$tmp0");
                tmp025.invoke(obj);
                break;
        }
    }

    /** A Completable's completion: the action gets no item. */
    @Override // io.reactivex.functions.Action
    public final void run() {
        // Because null is passed, the stored function must tolerate a null argument whenever this
        // object is used as an Action.
        accept(null);
    }

    /** A play-services task's result goes to the action like an emitted item. */
    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object result) {
        // The result is forwarded unchanged, so the same index switch applies to Task results.
        accept(result);
    }
}
