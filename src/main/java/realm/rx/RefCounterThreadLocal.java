/*
 * Thread-local holder that lazily gives each thread its own IdentityRefCounter; initialValue runs
 * on a thread's first get and the result is reused afterwards.
 */
package realm.rx;

public final class RefCounterThreadLocal extends ThreadLocal {

    public final int kind;

    public RefCounterThreadLocal(int kind) {
        this.kind = kind;
    }

    // Every kind creates the same counter type.
    public final IdentityRefCounter createCounter() {
        IdentityRefCounter counter;
        switch(this.kind) {
            case 0:
                counter = new realm.rx.IdentityRefCounter();
                break;
            case 1:
                counter = new realm.rx.IdentityRefCounter();
                break;
            default:
                counter = new realm.rx.IdentityRefCounter();
        }

        return counter;
    }

    @Override
    public final Object initialValue() {
        Object value;
        switch(this.kind) {
            case 0:
                value = this.createCounter();
                break;
            case 1:
                IdentityRefCounter counter = this.createCounter();
                value = counter;
                break;
            default:
                counter = this.createCounter();
                value = counter;
        }

        return value;
    }
}
