// Stand-in for Remote Config's component registry: one rollouts registry per namespace, holding its listeners; Remote Config is not in the build, so no rollout ever arrives.
package remote;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;

public class RemoteSettingsRegistry {
    public static class RolloutsRegistry {
        public final Set<Object> listeners = new CopyOnWriteArraySet<>();
        public Object configSource;
        public Executor executor = Runnable::run;
    }

    public static class Namespace {
        public final RolloutsRegistry rolloutsRegistry = new RolloutsRegistry();
    }

    private final Map<String, Namespace> namespaces = new HashMap<>();

    public synchronized Namespace forNamespace(String name) {
        Namespace namespace = namespaces.get(name);
        if (namespace == null) {
            namespace = new Namespace();
            namespaces.put(name, namespace);
        }
        return namespace;
    }
}
