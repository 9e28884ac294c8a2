/*
 * Precomputes the environment constants of a color appearance model once, so per-color conversions
 * can read them as fields. make() converts the white point to cone responses with XYZ_TO_CONE,
 * then derives the adaptation degree and per-channel gains rgbD, the luminance factor fl, the
 * background terms n, z and nbb, and the white's achromatic response aw. It passes all of these to
 * the constructor. DEFAULT uses ExposureLimitPresenter's white point and luminance with a surround
 * of 1.0.
 */
package color;

/** Class representing a set of viewing conditions. */
public final class ViewingConditions {

    /** Default viewing conditions. */
    public static final ViewingConditions DEFAULT =
            make(
                    ExposureLimitPresenter.WHITE_POINT,
                    // 63.66197723675813 is 200 / pi.
                    (float) (ExposureLimitPresenter.luminance() * 63.66197723675813 / 100.0),
                    1.0f);

    public final float aw;
    public final float nbb;
    public final float ncb;
    public final float c;
    public final float nc;
    public final float n;
    public final float[] rgbD;
    public final float fl;
    public final float fLRoot;
    public final float z;

    
    /**
     * Parameters start with n, unlike the field order. The rgbD array is stored by reference, so
     * later writes to the caller's array show through this instance.
     */
    public ViewingConditions(

     float n,
     float aw,
     float nbb,
     float ncb,
     float c,
     float nc,
     float[] rgbD,
     float fl,
     float fLRoot,
     float z
    ) {
        this.n = n;
        this.aw = aw;
        this.nbb = nbb;
        this.ncb = ncb;
        this.c = c;
        this.nc = nc;
        this.rgbD = rgbD;
        this.fl = fl;
        this.fLRoot = fLRoot;
        this.z = z;
    }

    
    private static ViewingConditions make(
      float[] whitePoint,
      float adaptingLuminance,
      float surroundFactor
    ) {
        float[][] xyzToCone = ExposureLimitPresenter.XYZ_TO_CONE;

        float[] whitePointConed =
                new float[] 
                        {
                                xyzToCone[0][0] * whitePoint[0] + xyzToCone[0][1] * whitePoint[1] + xyzToCone[0][2] * whitePoint[2],
                                xyzToCone[1][0] * whitePoint[0] + xyzToCone[1][1] * whitePoint[1] + xyzToCone[1][2] * whitePoint[2],
                                xyzToCone[2][0] * whitePoint[0] + xyzToCone[2][1] * whitePoint[1] + xyzToCone[2][2] * whitePoint[2]
                        };

        // A surround factor at or above 0.9 gives 0.69 and anything lower gives 0.655, so DEFAULT,
        // with 1.0, gets c = 0.69.
        float c = surroundFactor >= 0.9 ? 0.69f : 0.655f;

        // Degree of adaptation, clamped to [0, 1].
        float degree = surroundFactor * (1.0f - ((1.0f / 3.6f) * (float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f)));

        if (degree > 1.0) {
            degree = 1.0f;
        } else if (degree < 0.0) {
            degree = 0.0f;
        }

        // Each gain blends full adaptation (100 divided by the cone response) with none (1),
        // weighted by degree. For example, degree 1 and a cone response of 95 give about 1.053.
        float[] rgbD =
                new float[] 
        {
                degree * (100.0f / whitePointConed[0]) + 1.0f - degree,
                degree * (100.0f / whitePointConed[1]) + 1.0f - degree,
                degree * (100.0f / whitePointConed[2]) + 1.0f - degree
        };

        // k falls as adapting luminance rises. At luminance 0, k is 1, so k4 is 1, k4F is 0, and
        // fl below reduces to k4 times the luminance, which is 0.
        float k = 1.0f / (5.0f * adaptingLuminance + 1.0f);
        float k4 = k * k * k * k;
        float k4F = 1.0f - k4;
        
        // Luminance-level adaptation factor.
        float fl = .1f * k4F * k4F * (float) Math.cbrt(adaptingLuminance * 5.0) + k4 * adaptingLuminance;

        // n is luminance() relative to the white point's Y and feeds z and nbb. A Y of zero makes
        // n infinite instead of throwing.
        float n =
                ExposureLimitPresenter.luminance() / whitePoint[1];

        float z = (float) Math.sqrt(n) + 1.48f;

        float nbb = 0.725f / (float) Math.pow(n, 0.2);

        float[] rgbCFl =
                new float[] 
                        {
                                (float) Math.pow(fl * rgbD[0] * whitePointConed[0] / 100.0, 0.42),
                                (float) Math.pow(fl * rgbD[1] * whitePointConed[1] / 100.0, 0.42),
                                (float) Math.pow(fl * rgbD[2] * whitePointConed[2] / 100.0, 0.42)
                        };
        
        // Compresses each channel into [0, 400) for non-negative input, reaching 200 exactly when
        // rgbCFl equals 27.13.
        float[] rgbA =
                new float[] 
                        {
                                400.0f * rgbCFl[0] / (rgbCFl[0] + 27.13f),
                                400.0f * rgbCFl[1] / (rgbCFl[1] + 27.13f),
                                400.0f * rgbCFl[2] / (rgbCFl[2] + 27.13f)
                        };

        // The achromatic response of the white weights the first channel 2, the second 1 and the
        // third 0.05, then scales the sum by nbb.
        float aw = (2.0f * rgbA[0] + rgbA[1] + .05f * rgbA[2]) * nbb;

        // nbb fills both the nbb and ncb slots, surroundFactor becomes nc, and fLRoot is the
        // fourth root of fl.
        return new ViewingConditions(
                n,
                aw,
                nbb,
                nbb,
                c,
                surroundFactor,
                rgbD,
                fl,
                (float) Math.pow(fl, 0.25),
                z);
    }
}
