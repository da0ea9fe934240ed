// Stand-in for krealmextensions' RealmExtensions: save, query and delete model objects through the Realm stand-in.
package com.vicpin.krealmextensions

import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery
import io.realm.Sort
import java.lang.reflect.Field

/** A query body; the app also passes functions that return a value, which is ignored. */
typealias Query<T> = RealmQuery<T>.() -> Any?

/** The same, as the plain functions take it (callers pass lambdas that name the query). */
typealias QueryOf<T> = (RealmQuery<T>) -> Any?

/** Runs block in a write transaction of this Realm, then closes it. */
fun Realm.transaction(block: (Realm) -> Unit) {
    use { realm -> realm.executeTransaction { block(it) } }
}

private fun <T : RealmModel, R> T.withRealm(block: (Realm) -> R): R = getRealmInstance().use(block)

@Suppress("UNCHECKED_CAST")
private fun <T : RealmModel> T.where(realm: Realm): RealmQuery<T> = realm.where(javaClass)

// Queries: each returns unmanaged copies, so the results stay usable once the Realm is closed.

fun <T : RealmModel> T.queryFirst(): T? = withRealm { realm ->
    where(realm).findFirst()?.let { realm.copyFromRealm(it) }
}

fun <T : RealmModel> T.queryFirst(query: Query<T>): T? = withRealm { realm ->
    where(realm).apply { query(this) }.findFirst()?.let { realm.copyFromRealm(it) }
}

fun <T : RealmModel> T.queryAll(): List<T> = withRealm { realm ->
    realm.copyFromRealm(where(realm).findAll())
}

fun <T : RealmModel> T.query(query: Query<T>): List<T> = withRealm { realm ->
    realm.copyFromRealm(where(realm).apply { query(this) }.findAll())
}

fun <T : RealmModel> T.querySorted(fieldName: String, order: Sort): List<T> = withRealm { realm ->
    realm.copyFromRealm(where(realm).sort(fieldName, order).findAll())
}

fun <T : RealmModel> T.querySorted(fieldName: String, order: Sort, query: Query<T>): List<T> = withRealm { realm ->
    realm.copyFromRealm(where(realm).apply { query(this) }.sort(fieldName, order).findAll())
}

fun <T : RealmModel> T.querySorted(fieldNames: List<String>, orders: List<Sort>): List<T> = withRealm { realm ->
    realm.copyFromRealm(where(realm).sort(fieldNames.toTypedArray(), orders.toTypedArray()).findAll())
}

fun <T : RealmModel> T.querySorted(fieldNames: List<String>, orders: List<Sort>, query: Query<T>): List<T> = withRealm { realm ->
    realm.copyFromRealm(where(realm).apply { query(this) }.sort(fieldNames.toTypedArray(), orders.toTypedArray()).findAll())
}

// Writes

/** Inserts a copy of this object, or rewrites the stored one with the same primary key. */
fun <T : RealmModel> T.save() {
    getRealmInstance().transaction { realm ->
        if (isAutoIncrementPK()) {
            initPk(realm)
        }
        if (realm.hasPrimaryKey(this)) realm.copyToRealmOrUpdate(this) else realm.copyToRealm(this)
    }
}

fun <T : RealmModel> Collection<T>.saveAll() {
    if (isEmpty()) {
        return
    }
    first().getRealmInstance().transaction { realm ->
        if (first().isAutoIncrementPK()) {
            initPk(realm)
        }
        forEach { if (realm.hasPrimaryKey(it)) realm.copyToRealmOrUpdate(it) else realm.copyToRealm(it) }
    }
}

/** Like save, but writes with insertOrUpdate (a stored row with the same primary key is replaced). */
fun <T : RealmModel> T.createOrUpdate() {
    getRealmInstance().transaction { realm ->
        if (isAutoIncrementPK()) {
            initPk(realm)
        }
        realm.insertOrUpdate(this)
    }
}

fun <T : RealmModel> T.delete(query: Query<T>) {
    getRealmInstance().transaction { realm -> where(realm).apply { query(this) }.findAll().deleteAllFromRealm() }
}

fun <T : RealmModel> T.deleteAll() {
    getRealmInstance().transaction { realm -> where(realm).findAll().deleteAllFromRealm() }
}

// Primary keys

fun <T : RealmModel> Realm.hasPrimaryKey(model: T): Boolean {
    // A query on the class makes the Realm's schema know it.
    where(model.javaClass)
    return schema.get(model.javaClass.simpleName)?.hasPrimaryKey() ?: false
}

fun <T : RealmModel> T.isAutoIncrementPK(): Boolean = autoIncrementField() != null

private fun Class<*>.fieldsUpToModel(): List<Field> {
    val fields = ArrayList<Field>()
    var c: Class<*>? = this
    while (c != null && c != Any::class.java && c != io.realm.RealmObject::class.java) {
        fields.addAll(c.declaredFields)
        c = c.superclass
    }
    return fields
}

private fun RealmModel.autoIncrementField(): Field? =
    javaClass.fieldsUpToModel().firstOrNull { it.isAnnotationPresent(AutoIncrementPK::class.java) }?.apply { isAccessible = true }

/** The highest value stored in the model's auto-increment field, or 0. */
private fun RealmModel.storedMaxPk(realm: Realm, field: Field): Long =
    realm.where(javaClass).max(field.name)?.toLong() ?: 0L

private fun RealmModel.hasNoPk(field: Field): Boolean = ((field.get(this) as Number?)?.toLong() ?: 0L) == 0L

private fun setPk(model: RealmModel, field: Field, value: Long) {
    when (field.type) {
        Int::class.javaPrimitiveType, Int::class.javaObjectType -> field.set(model, value.toInt())
        Short::class.javaPrimitiveType, Short::class.javaObjectType -> field.set(model, value.toShort())
        else -> field.set(model, value)
    }
}

/** Gives this object, when its auto-increment field is still 0 or null, the next free value. */
fun <T : RealmModel> T.initPk(realm: Realm) {
    val field = autoIncrementField() ?: return
    if (hasNoPk(field)) {
        setPk(this, field, storedMaxPk(realm, field) + 1)
    }
}

/** Numbers the objects still without a value in their auto-increment field, one after another. */
fun <T : RealmModel> Collection<T>.initPk(realm: Realm) {
    if (isEmpty()) {
        return
    }
    val field = first().autoIncrementField() ?: return
    var next = first().storedMaxPk(realm, field) + 1
    forEach {
        if (it.hasNoPk(field)) {
            setPk(it, field, next++)
        }
    }
}

// The shrunk build's names. Sort orders come as numbers there: 1 ascending, 2 descending. Kotlin
// callers use them both as extensions and as plain functions taking the model first.

private fun sortOf(order: Int): Sort = if (order == 2) Sort.DESCENDING else Sort.ASCENDING

fun <T : RealmModel> T.a() = createOrUpdate()

@JvmName("createOrUpdateOf")
fun <T : RealmModel> a(model: T) = model.createOrUpdate()

fun <T : RealmModel> T.b(query: Query<T>) = delete(query)

@JvmName("deleteOf")
fun <T : RealmModel> b(model: T, query: QueryOf<T>) = model.delete(query)

fun <T : RealmModel> T.c() = deleteAll()

@JvmName("deleteAllOf")
fun <T : RealmModel> c(model: T) = model.deleteAll()

fun <T : RealmModel> Realm.d(model: T): Boolean = hasPrimaryKey(model)

@JvmName("hasPrimaryKeyOf")
fun <T : RealmModel> d(realm: Realm, model: T): Boolean = realm.hasPrimaryKey(model)

fun <T : RealmModel> Collection<T>.f(realm: Realm) = initPk(realm)

@JvmName("initPkOf")
fun <T : RealmModel> f(models: Collection<T>, realm: Realm) = models.initPk(realm)

fun <T : RealmModel> T.h(): Boolean = isAutoIncrementPK()

@JvmName("isAutoIncrementPKOf")
fun <T : RealmModel> h(model: T): Boolean = model.isAutoIncrementPK()

fun <T : RealmModel> T.j(query: Query<T>): ArrayList<T> = ArrayList(query(query))

@JvmName("queryOf")
fun <T : RealmModel> j(model: T, query: QueryOf<T>): ArrayList<T> = model.j(query)

fun <T : RealmModel> T.k(): ArrayList<T> = ArrayList(queryAll())

@JvmName("queryAllOf")
fun <T : RealmModel> k(model: T): ArrayList<T> = model.k()

fun <T : RealmModel> T.l(): T? = queryFirst()

@JvmName("queryFirstOf")
fun <T : RealmModel> l(model: T): T? = model.l()

fun <T : RealmModel> T.m(query: Query<T>): T? = queryFirst(query)

@JvmName("queryFirstWithOf")
fun <T : RealmModel> m(model: T, query: QueryOf<T>): T? = model.m(query)

fun <T : RealmModel> T.o(fieldName: String): ArrayList<T> = ArrayList(querySorted(fieldName, Sort.ASCENDING))

@JvmName("querySortedAscendingOf")
fun <T : RealmModel> o(model: T, fieldName: String): ArrayList<T> = model.o(fieldName)

fun <T : RealmModel> T.p(fieldName: String, order: Int, query: Query<T>): ArrayList<T> =
    ArrayList(querySorted(fieldName, sortOf(order), query))

@JvmName("querySortedOf")
fun <T : RealmModel> p(model: T, fieldName: String, order: Int, query: QueryOf<T>): ArrayList<T> =
    model.p(fieldName, order, query)

fun <T : RealmModel> T.q() = save()

@JvmName("saveOf")
fun <T : RealmModel> q(model: T) = model.save()

fun Realm.r(block: (Realm) -> Unit) = transaction(block)
