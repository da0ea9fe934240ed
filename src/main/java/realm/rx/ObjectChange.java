/*
 * Immutable pair of a Realm object and its ObjectChangeSet, compared by value; changeset may be
 * null, object must not be, since equals and hashCode dereference it.
 */
package realm.rx;

import io.realm.ObjectChangeSet;

import io.realm.RealmModel;

public final class ObjectChange
{
    public final RealmModel object;
    public final ObjectChangeSet changeset;

    public ObjectChange(RealmModel object, ObjectChangeSet changeset)
    {
        this.object = object;
        this.changeset = changeset;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this != obj)
        {
            if (obj != null && ObjectChange.class == obj.getClass())
            {
                obj = (ObjectChange)obj;
                if (object.equals(((ObjectChange) (obj)).object))
                {
                    // A null changeset equals only another null changeset; otherwise
                    // ObjectChangeSet.equals decides.
                    if (changeset != null)
                    {
                        boolean flag = changeset.equals(((ObjectChange) (obj)).changeset);
                        return flag;
                    } else
                    {
                        return ((ObjectChange) (obj)).changeset == null;
                    }
                } else
                {
                    return false;
                }
            } else
            {
                return false;
            }
        } else
        {
            return true;
        }
    }

    @Override
    public final int hashCode()
    {
        int j = object.hashCode();
        int k;
        if (changeset != null)
        {
            k = changeset.hashCode();
        } else
        {
            k = 0;
        }
        // Standard 31-multiplier combination; with an object hash of 5 and a null changeset the
        // result is 155.
        return j * 31 + k;
    }

    @Override
    public final String toString()
    {
        // Produces ObjectChange{object=..., changeset=...}, closing with a brace character.
        return (new StringBuilder("ObjectChange{object=")).append(object).append(", changeset=").append(changeset).append('\u007D').toString();
    }
}
