// Stand-in for Realm's RealmProxyMediator (io.realm.internal): the generated mediator's base class.
package io.realm.internal;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.exceptions.RealmException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Members keep the shrunk build's names that the generated mediator overrides; each comment names the member. */
public abstract class RealmProxyMediator {
    /** copyOrUpdate(realm, object, update, cache, flags). */
    public abstract RealmModel a(Realm realm, RealmModel object, boolean update, HashMap cache, Set flags);

    /** createColumnInfo(clazz, schemaInfo). */
    public abstract ColumnInfo b(Class clazz, OsSchemaInfo schemaInfo);

    /** createDetachedCopy(realmObject, cache). */
    public abstract RealmModel c(RealmModel realmObject, HashMap cache);

    /** getClazzImpl(className). */
    public abstract Class d(String className);

    /** getExpectedObjectSchemaInfoMap(). */
    public abstract Map<Class<? extends RealmModel>, OsObjectSchemaInfo> e();

    /** getModelClasses(). */
    public abstract Set<Class<? extends RealmModel>> g();

    /** getSimpleClassNameImpl(clazz). */
    public abstract String j(Class clazz);

    /** hasPrimaryKeyImpl(clazz). */
    public abstract boolean k(Class clazz);

    /** isEmbedded(clazz). */
    public abstract boolean l(Class clazz);

    /** newInstance(clazz, baseRealm, row, columnInfo, acceptDefaultValue, excludeFields). */
    public abstract RealmModel m(Class clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List excludeFields);

    /** transformerApplied(). */
    public abstract boolean n();

    /** updateEmbeddedObject(realm, unmanagedObject, managedObject, cache, flags). */
    public abstract void o(Realm realm, RealmModel unmanagedObject, RealmModel managedObject, HashMap cache, Set flags);

    protected static RealmException getMissingProxyClassException(Class clazz) {
        return new RealmException(clazz + " is not part of the schema for this Realm.");
    }

    /** getNotEmbeddedClassException(className). */
    protected static IllegalStateException h(String className) {
        return new IllegalStateException("This class is not marked embedded: " + className);
    }
}
