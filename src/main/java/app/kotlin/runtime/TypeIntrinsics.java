/*
 * Casts an object to List for callers that need a mutable list; it rejects AiMatchMarker instances
 * with a ClassCastException whose stack trace is trimmed by Intrinsics.sanitizeStackTrace.
 */
package app.kotlin.runtime;

import kotlin.jvm.internal.Intrinsics;
import ai.match.marker.AiMatchMarker;
import textutil.StringConcat;

import java.util.List;

public class TypeIntrinsics {

    public static List asMutableList(Object obj) {
        // Marker instances fail even if they also implement List; the message reads "<class name>
        // cannot be cast to kotlin.collections.MutableList".
        if(obj instanceof AiMatchMarker) {
            throwCce(obj, "kotlin.collections.MutableList");
        }
        return castToList(obj);
    }

    private static List castToList(Object obj) {
        try {
            // A null obj casts without error, and null is returned.
            return (List)obj;
        } catch (ClassCastException e) {
            Intrinsics.sanitizeStackTrace(e, TypeIntrinsics.class.getName());
            throw e;
        }
    }

    private static void throwCce(Object obj, String expectedTypeName) {

        String s =  StringConcat.concat(obj.getClass().getName(), " cannot be cast to ", expectedTypeName);
        ClassCastException cls = new ClassCastException(s);;
        Intrinsics.sanitizeStackTrace(cls, TypeIntrinsics.class.getName());
        throw cls;
    }

}
