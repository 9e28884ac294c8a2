/*
 * Enumerates schema versions. Each constant has a major number, an endpoint path, a description, a
 * file name and a full version string, and schema selects the version-5 constant. getEndPoint
 * builds a download address from a host chosen by the major version, a "/v" segment with that
 * number, the endpoint path, an optional "-suffix" and a fixed gzip-compressed XSD extension.
 */
package app.resources6;

public enum SchemaVersion {
    SCHEMA_V1(1, "/fillr-schema", "version 1 of the schema", "fillr-schema.xsd", "1.0"),
    SCHEMA_V2(2, "/fillr-schema", "version 2 of the schema", "fillr-schema.xsd", "2.0"),
    SCHEMA_V3(3, "/fillr-schema", "version 3 of the schema", "fillr-schema.xsd", "3.0"),
    SCHEMA_V4(4, "/fillr-schema", "version 4 of the schema", "fillr-schema.xsd", "4.69"),
    SCHEMA_V5(5, "/fillr-schema", "version 5 of the schema (usernames)", "fillr-schema.xsd", "5.0");

    public static final int TIME_OUT = 10000;
    public static final SchemaVersion schema = SCHEMA_V5;
    private static final String BASE_URL = "http://ds2tttggd6zy8.cloudfront.net";
    private static final String BASE_URL2 = "https://schema.quatalor.com";
    private static final String POST_FIX = ".xsd.gz";
    private static final String TAG = SchemaVersion.class.getSimpleName();

    private int majorVersion;
    private String mDescription;
    private String mEndpoint;
    private String mFileName;
    private String fullVersion;

    SchemaVersion(final int version, final String endPoint, final String description, final String fileName, final String fullVersion)
    {
        this.majorVersion = version;
        this.mEndpoint = endPoint;
        this.mDescription = description;
        this.mFileName = fileName;
        this.fullVersion = fullVersion;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getEndPoint() {
        return getEndPoint(null);
    }

    public String getFileName() {
        return mFileName;
    }

    public String getVersion() {
        return fullVersion;
    }

    public String getEndPoint(String suffix) {
        String baseUrl = "http://ds2tttggd6zy8.cloudfront.net";
        // Major version 1 uses the first host literal. Version 2 and above use the second.
        if (majorVersion >= 2) {
            baseUrl = "https://schema.quatalor.com";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(baseUrl);
        sb.append("/v");
        sb.append(majorVersion);
        sb.append(mEndpoint);
        String typeString = "";
        // Worked example: SCHEMA_V5.getEndPoint("x") gives the second host, then "/v5", the
        // endpoint path, "-x" and ".xsd.gz". With a null suffix, as from getEndPoint(), the "-x"
        // part is left out.
        if (suffix != null) {
            typeString = "-".concat(suffix);
        }
        sb.append(typeString);
        sb.append(POST_FIX);
        return sb.toString();
    }
}
