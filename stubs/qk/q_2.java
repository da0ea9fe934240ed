// Stand-in for a shrunk RPC library's client stream interface that HistoryClickListener implements (as a no-op stream).
package qk;

import java.io.InputStream;

public interface q_2 {
    void p(boolean enabled);

    void f(pk.m_2 value);

    void flush();

    void h(int value);

    void i(int value);

    boolean isReady();

    void j(s_2 listener);

    void k(int value);

    void l(InputStream message);

    void m(int value);

    void n();

    void o();

    void q(app.core.j1_2 value);

    void r(wj.g_2 sink);

    void s(String authority);

    void t();

    void u(pk.s_2 value);

    void v(pk.u_2 value);
}
