/*
 * Asks IntegrityNativeBridge to evaluate the MTML_INTEGRITY_DETECT feature for one context string
 * and turns the first returned path into a boolean. Failures are sent to CrashReporter under this
 * class. Once the class appears in CrashReporter.reportedObjects, every call returns false without
 * calling the bridge. The two public static flags are neither read nor written by verify.
 */
package app.integrity;

import app.crash2.CrashReporter;
import app.model.IntegrityNativeBridge;

import java.util.Arrays;

public final class IntegrityCheck
{
    public static boolean verified = false;

    public static boolean unavailable = false;

    // Integrity Check: MTML_INTEGRITY_DETECT
    public static boolean verify(String context)
    {
        // Short-circuit: a class already recorded by the crash reporter is treated as failed.
        if (CrashReporter.reportedObjects.contains(IntegrityCheck.class))
        {
            return false;
        }

        try
        {
            if (!CrashReporter.reportedObjects.contains(IntegrityCheck.class))
            {
                String corePath = null;
                try
                {
                    // The bridge gets a single-row, zero-filled input matrix and a one-element
                    // context array whose only entry is the caller's context.
                    float indices[][] = new float[1][30];
                    Arrays.fill( indices[0], 0f );
                    String[] corePaths = null;
                    IntegrityNativeBridge.Feature feature = IntegrityNativeBridge.Feature.MTML_INTEGRITY_DETECT;
                    String[] contexts = new String[1];

                    contexts[0] = context;

                    corePaths = IntegrityNativeBridge.evaluate(feature, indices, contexts);

                    // A null result becomes "none", which the check below maps to false; otherwise
                    // only the first returned path is used. If evaluate throws, corePath stays
                    // null.
                    corePath = corePaths==null?"none":corePaths[0];
                }
                catch (Throwable details)
                {
                    CrashReporter.report(IntegrityCheck.class, details);
                }
                try
                {
                    if ("none".equals(corePath))
                    {
                        return false;
                    }
                }
                catch (Throwable throwable)
                {
                    CrashReporter.report(IntegrityCheck.class, throwable);
                    return false;
                }
            }

            // Reached when a path other than "none" came back or when corePath stayed null.
            return true;
        }
        catch (Throwable details)
        {
            CrashReporter.report( IntegrityCheck.class, details );
        }

        return false;
    }


}
