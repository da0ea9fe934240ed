/*
 * Routes a name-resolver request to the handler registered under the URI's lowercased scheme in a
 * SchemeRegistry whose fields are read under a lock on the registry itself.
 */
package app.core;

import java.net.URI;
import java.util.Locale;

import io.grpc.NameResolver;
import routing.SchemeHandler;

public final class SchemeRouter extends SchemeHandler {

    public final SchemeRegistry registry;

    public SchemeRouter(SchemeRegistry registry) {
        super(null);
        this.registry = registry; // 设置路由注册表
    }

    @Override
    public final NameResolver select(URI uri, NameResolver.Args options) { // 按 URI 的 scheme 查找对应的处理者
        SchemeHandler handler;
        SchemeRegistry registry = this.registry;
        String scheme = uri.getScheme();
        // A URI with no scheme yields null; getClass() still throws NullPointerException first if
        // registry is null.
        if (scheme == null) {
            registry.getClass();
            handler = null;
        } else {
            com.google.common.collect.ImmutableMap<String, Object> providers;
            synchronized (registry) {
                providers = registry.providers;
            }
            // Locale.US keeps lowercasing independent of the default locale, so "HTTPS" finds the
            // "https" entry; an entry that is not an AbstractConnection fails the cast.
            String lowerScheme = scheme.toLowerCase(Locale.US);
            handler = (AbstractConnection) providers.get(lowerScheme);
        }
        return handler != null ? handler.select(uri, options) : null; // 委托给找到的处理者
    }

    public final String getSchemeName() {
        String scheme;
        SchemeRegistry registry = this.registry;
        synchronized (registry) {
            scheme = registry.schemeName; // 获取方案名称
        }
        return scheme;
    }
}
