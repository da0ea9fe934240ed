package com.dradanor.orunningplus.fitCloud;

public final class FitCloudConsumer implements ql.g_2 {
    // 0: forwards the value to a function, 1: runs an action, 2: keeps the value as a disposable
    public final int mode;
    public Object target;

    public FitCloudConsumer(ql.a_2 action) {
        this.mode = 1;
        this.target = action;
    }

    @Override
    public final void accept(Object obj) {
        // mode is fixed at construction. target must be of the type that mode expects, otherwise
        // the cast throws ClassCastException.
        switch (this.mode) {
            case 0:
                ((qm.l_2) this.target).invoke(obj);
                return;
            case 1:
                ((ql.a_2) this.target).run();
                return;
            default:
                // Each accepted value replaces the previous one, so only the last one is kept.
                this.target = (nl.c) obj;
                return;
        }
    }

    public FitCloudConsumer() {
        this.mode = 2;
    }

    public FitCloudConsumer(qm.l_2 function) {
        this.mode = 0;
        this.target = function;
    }
}
