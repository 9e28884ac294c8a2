/*
 * Acts as an RxJava Function that casts its input to Object[] and forwards it to
 * FaceOnDocumentDetectorGoogle.b, and offers a static hash combiner.
 */
package app.text2;

import com.eldarix.auth.network.api.response.PfUrl;
import com.ixsafen.android.sdk.capture.detector.face.FaceOnDocumentDetectorGoogle;

import io.reactivex.rxjava3.functions.Function;

public final class Hasher implements Function {

    @Override
    public Object apply(Object objArray) {
        return FaceOnDocumentDetectorGoogle.b((Object[]) objArray);
    }

    public static int combineHash(PfUrl pfUrl, int p1, int p2) {
        // Example: a hash of 10 with p1 = 3 and p2 = 31 gives 403; large products wrap around.
        return (pfUrl.hashCode() + p1) * p2;
    }
}
