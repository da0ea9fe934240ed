/*
 * Exposes ClassHolder's own Class object through a static field that is filled in during class
 * initialization.
 */
package logging.bridge;

import com.dradanor.orunningplus.function.strava.StravaHelper;

public abstract class ClassHolder 
{
    public static final Class selfClass = getSelfClass();

    private static Class getSelfClass() 
    {
        // Reads the field while it is still being initialized, so it is null here and the branch
        // always runs.
        Class selfClass = ClassHolder.selfClass;
        if (selfClass == null) 
        {
            try 
            {
                // Never taken: resolving the class literal cannot fail.
                if (false) 
                {
                    throw new ClassNotFoundException();
                }
                selfClass = ClassHolder.class;
            } 
            
            catch (ClassNotFoundException e) 
            {
                // Rethrows through StravaHelper as a NoClassDefFoundError.
                throw (NoClassDefFoundError) StravaHelper.toNoClassDefError(e);
            }
        }
        return selfClass;
    }
}
