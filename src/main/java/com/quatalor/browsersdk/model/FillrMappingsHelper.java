/*
 * Maps profile data to form fields and builds the JSON used to fill them. buildFieldMap indexes a
 * list of FillrMappedField objects by profile path or mapping key. fillRecursive walks a profile
 * Element tree to its leaves, and fillElement writes each leaf's value from the ValueStore into a
 * result JSONObject. Filled values are also recorded as JSON strings, and empty tracked elements
 * are collected as missing. The instance methods read both stores, which only the ContextWrapper
 * constructor sets, and fillElement also reads mappedFields. Parceling carries only mappedFields.
 */
package com.quatalor.browsersdk.model;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.FragmentActivity;

import com.quatalor.core.model.ModelBase;

import dialog.DialogPresenter;
import format.TextFormatter;
import mapping.PathEncoder;
import mapping.SecurityPrefs;
import app.profile2.FieldInfo;
import app.profile2.FieldTypeSource;
import app.profile2.ProfileFiller;
import app.profile2.SharedProfileStore;
import app.resources6.StringIds;
import text.TextJoiner;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.nordedex.ValueStore;
import net.nordedex.schema.Element;

import org.json.JSONException;
import org.json.JSONObject;

public class FillrMappingsHelper extends ModelBase {
    /**
     * Reads back only the mapped-field map, with an unchecked cast. Both stores stay null, so a
     * recreated helper needs them assigned before fillElement, getFieldValue or the report methods
     * run.
     */
    public static final Parcelable.Creator<FillrMappingsHelper> CREATOR = new Parcelable.Creator<FillrMappingsHelper>() {
        @Override
        public final FillrMappingsHelper createFromParcel(Parcel parcel) {
            FillrMappingsHelper fillrMappingsHelper = new FillrMappingsHelper();
            fillrMappingsHelper.fillrDataStore = null;
            fillrMappingsHelper.mappedFields = null;
            fillrMappingsHelper.oneFormSchema = null;
            fillrMappingsHelper.mappedFields = (Map<String, FillrMappedField>) parcel.readSerializable();
            return fillrMappingsHelper;
        }

        @Override
        public final FillrMappingsHelper[] newArray(int size) {
            return new FillrMappingsHelper[size];
        }
    };
    public SharedProfileStore fillrDataStore;
    /**
     * Keys are the paths fillElement matches elements against. Within this file only the parcel
     * creator gives it a value.
     */
    public Map<String, FillrMappedField> mappedFields;
    /**
     * Source of every profile value read by fillElement, getFieldValue and the report methods.
     */
    public ValueStore oneFormSchema;

    public FillrMappingsHelper() {
        this.fillrDataStore = null;
        this.mappedFields = null;
        this.oneFormSchema = null;
    }

    public FillrMappingsHelper(ContextWrapper contextWrapper) {
        this.fillrDataStore = null;
        this.mappedFields = null;
        this.oneFormSchema = null;
        this.fillrDataStore = SharedProfileStore.getInstance(contextWrapper);
        this.oneFormSchema = ValueStore.getInstance(contextWrapper);
    }

    /**
     * Builds the record that putFieldJson stores. fieldNameSpace is profileNameSpace after
     * ProfileFiller.stripIndices, and outOfDate and trackNew always start false.
     */
    public static JSONObject buildFieldJson(String pathNameSpace, String profileNameSpace, String fieldValue) throws JSONException {
        JSONObject fieldJson = new JSONObject();
        fieldJson.put("fieldNameSpace", ProfileFiller.stripIndices(profileNameSpace));
        fieldJson.put("pathNameSpace", pathNameSpace);
        fieldJson.put("profileNameSpace", profileNameSpace);
        fieldJson.put("fieldValue", fieldValue);
        fieldJson.put("outOfDate", false);
        fieldJson.put("trackNew", false);
        return fieldJson;
    }

    /**
     * Walks the list in order, so an earlier field keeps a key wherever keepFirst applies. Take a
     * field whose profilePath is set but absent from its own mappings, with mapProfilePath true.
     * It is keyed by that profilePath when the path starts with "AddressDetails", or when no field
     * in the list maps a child of that profile element. Otherwise each of the field's usable
     * mappings becomes a key.
     */
    public static HashMap buildFieldMap(Context context, ArrayList<FillrMappedField> fields, boolean indexDuplicates, FillrMappedFields.Mode mode, boolean mapProfilePath) throws JSONException {
        HashMap fieldMap = new HashMap();
        // Per-mapping count of re-indexed duplicates, so successive duplicates get [1], [2] and so
        // on.
        HashMap duplicateCounts = new HashMap();
        FieldTypeSource profileStore = SharedProfileStore.getInstance(context);
        for (int index = 0; index < fields.size(); index++) {
            FillrMappedField field = fields.get(index);
            if (field != null) {
                String profilePath = field.profilePath;
                // A repeated profilePath is skipped only for a keepFirst field; otherwise the
                // later field may replace the entry.
                if (fieldMap.containsKey(profilePath) && field.keepFirst) {
                    continue;
                } else {
                    ArrayList<String> mappings = field.mappings;
                    // Address paths skip the child check below and the field's mappings entirely.
                    if (profilePath != null && !mappings.contains(profilePath) && mapProfilePath && profilePath.startsWith("AddressDetails")) {
                        fieldMap.put(profilePath, field);
                    } else {
                        boolean unmappedProfilePath = false;
                        if (profilePath != null && !mappings.contains(profilePath) && mapProfilePath) {
                            unmappedProfilePath = true;
                        }
                        if (unmappedProfilePath) {
                            boolean noChildMapped;
                            Element profileElement = profileStore.getElement(profilePath);
                            // For a composite element with children, every field is searched for a
                            // profilePath equal to a child's path. If one exists, the parent falls
                            // through to its mappings so the children keep their own keys. A
                            // non-composite or unknown element is keyed at once.
                            if (profileElement != null && profileElement.isComposite() && profileElement.hasChildren()) {
                                Iterator<Element> children = profileElement.getDescriptor().children.iterator();
                                boolean childless = true;
                                while (children.hasNext()) {
                                    Element child = children.next();
                                    Iterator<FillrMappedField> otherFields = fields.iterator();
                                    while (otherFields.hasNext()) {
                                        FillrMappedField otherField = otherFields.next();
                                        if (otherField != null && child.getDescriptor().path.equals(otherField.profilePath)) {
                                            childless = false;
                                        }
                                    }
                                }
                                noChildMapped = childless;
                            } else {
                                noChildMapped = true;
                            }
                            if (noChildMapped) {
                                fieldMap.put(profilePath, field);
                                continue;
                            }
                        }
                        Iterator<String> mappingIterator = mappings.iterator();
                        while (mappingIterator.hasNext()) {
                            String mapping = mappingIterator.next();
                            // Null mappings and "ignore" in any letter case are skipped.
                            if (!(mapping == null || mapping.equalsIgnoreCase("ignore"))) {
                                // Mappings are normalized by PathEncoder unless the mode is
                                // HEADLESS; a null mode counts as not headless.
                                if (mode == null || mode != FillrMappedFields.Mode.HEADLESS) {
                                    mapping = PathEncoder.normalize(mapping);
                                }
                                // The first field for a key always takes it. When indexDuplicates
                                // is false, later fields with that key are dropped; when true,
                                // they may be re-indexed and stored.
                                if (!fieldMap.containsKey(mapping)) {
                                    fieldMap.put(mapping, field);
                                } else if (indexDuplicates) {
                                    if (context != null) {
                                        FieldTypeSource contextStore = SharedProfileStore.getInstance(context);
                                        ValueStore.getInstance(context);
                                        Element mappedElement = contextStore.getElement(mapping);
                                        // Only an array-member element is re-indexed. Its stripped
                                        // path is walked up at most one step fewer than its
                                        // dot-separated segment count, so A.B.C allows two parent
                                        // steps.
                                        if (mappedElement != null && mappedElement.getDescriptor().arrayMember) {
                                            String strippedPath = ProfileFiller.stripIndices(mapping);
                                            Element container;
                                            if (strippedPath != null) {
                                                int depth = strippedPath.split("\\.").length;
                                                container = contextStore.getElement(strippedPath);
                                                if (container != null) {
                                                    // Walk up the parents until the array container is reached
                                                    for (int level = 1; level < depth; level++) {
                                                        if (container != null) {
                                                            if (container.getDescriptor().arrayContainer) {
                                                                break;
                                                            }
                                                            container = contextStore.getElement(container.getParentPath());
                                                        }
                                                    }
                                                }
                                            } else {
                                                container = null;
                                            }
                                            if (container != null) {
                                                // Example: array parent path A.B and element path
                                                // A.B.C. The first duplicate gets count 1 and key
                                                // A.B[1].C, and the next gets A.B[2].C. Counts are
                                                // kept per mapping as it was before this rewrite.
                                                Element arrayParent = container.getArrayParent();
                                                if (arrayParent != null) {
                                                    Integer count = (Integer) duplicateCounts.get(mapping);
                                                    if (count == null) {
                                                        count = 0;
                                                    }
                                                    Integer nextCount = Integer.valueOf(count.intValue() + 1);
                                                    duplicateCounts.put(mapping, nextCount);
                                                    mapping = arrayParent.getDescriptor().path + "[" + nextCount + "]" + mappedElement.getDescriptor().path
                                                            .substring(arrayParent.getDescriptor().path.length(), mappedElement.getDescriptor().path.length());
                                                }
                                            }
                                        }
                                    }
                                    // A free key is stored. A taken key, including a duplicate
                                    // that could not be re-indexed, is overwritten unless the
                                    // field has keepFirst.
                                    if (!fieldMap.containsKey(mapping) || !field.keepFirst) {
                                        fieldMap.put(mapping, field);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return fieldMap;
    }

    /**
     * Blank input gives an empty string. Otherwise the text is parsed and Calendar field 5, the
     * day of month, is padded to two digits, so 7 gives "07". The value must be non-null;
     * getFieldValue never returns null.
     */
    public static String formatDay(String value) {
        if (!value.trim().equals("")) {
            return String.format("%02d", Integer.valueOf(TextFormatter.parse(value).get(5)));
        }
        return "";
    }

    /**
     * Calendar field 2 is the month counted from 0, hence the +1: a March date gives 2 + 1 = 3,
     * written "03".
     */
    public static String formatMonth(String value) {
        if (!value.trim().equals("")) {
            return String.format("%02d", Integer.valueOf(TextFormatter.parse(value).get(2) + 1));
        }
        return "";
    }

    /**
     * Uses tryParse, and when that returns null the current month is used instead of failing.
     */
    public static String formatMonthFromDate(String value) {
        if (!value.trim().equals("")) {
            Calendar calendar = TextFormatter.tryParse(value);
            return String.format("%02d",
                    Integer.valueOf((calendar == null ? Calendar.getInstance() : calendar).get(2) + 1));
        }
        return "";
    }

    /**
     * Calendar field 1, the year, written without padding.
     */
    public static String formatYear(String value) {
        if (!value.trim().equals("")) {
            return "" + TextFormatter.parse(value).get(1);
        }
        return "";
    }

    /**
     * Falls back to the current year when tryParse cannot read the text.
     */
    public static String formatYearFromDate(String value) {
        if (!value.trim().equals("")) {
            Calendar calendar = TextFormatter.tryParse(value);
            return "" + (calendar == null ? Calendar.getInstance() : calendar).get(1);
        }
        return "";
    }

    /**
     * Codes are checked in priority order: ALREADY_FILLED, IFRAME_DETECTED, NO_FIELDS, NO_INPUT,
     * then INTEGRATOR_ERROR. ["INTEGRATOR_ERROR", "ALREADY_FILLED"] gives the already-filled
     * message. An empty list or unknown codes give the no-fields message.
     */
    public static String getMessageForErrors(List<String> errors, FragmentActivity fragmentActivity) {
        String message = fragmentActivity.getString(StringIds.no_fields_detected_message);
        if (errors.contains("ALREADY_FILLED")) {
            message = fragmentActivity.getString(StringIds.already_filled_messsage);
        } else if (errors.contains("IFRAME_DETECTED")) {
            message = fragmentActivity.getString(StringIds.iframe_detected_message);
        } else if (errors.contains("NO_FIELDS")) {
            message = fragmentActivity.getString(StringIds.no_fields_detected_message);
        } else if (errors.contains("NO_INPUT")) {
            message = fragmentActivity.getString(StringIds.no_fields_detected_message);
        } else if (errors.contains("INTEGRATOR_ERROR")) {
            message = fragmentActivity.getString(StringIds.integration_error_message);
        }
        return message;
    }

    /**
     * If building the JSON throws, the raw fieldValue is stored instead, so the target map always
     * gets an entry under pathNameSpace.
     */
    public static void putFieldJson(String pathNameSpace, String profileNameSpace, String fieldValue, HashMap target) {
        try {
            fieldValue = buildFieldJson(pathNameSpace, profileNameSpace, fieldValue).toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        target.put(pathNameSpace, fieldValue);
    }

    /**
     * Untracked elements are never reported, and with a null map every tracked one qualifies.
     * Otherwise an element is refused when any reported grouped element shares its group key, so
     * fillElement lists one element per group.
     */
    public static boolean shouldReportElement(HashMap<String, Element> reported, Element element) {
        if (!element.getDescriptor().tracked) {
            return false;
        }
        if (reported == null) {
            return true;
        }
        for (Map.Entry<String, Element> entry : reported.entrySet()) {
            Element other = entry.getValue();
            if (other.isGrouped() && other.getGroupKey().equals(element.getGroupKey())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes one leaf into result, trying keys in order. Date and month-year fields come first,
     * then fullPath, then the stripped path, then the path itself; each of the last three is used
     * only if mappedFields contains it. A non-blank value is also put in filledFields, and a blank
     * value of a reportable element goes to missingElements.
     */
    public final void fillElement(String basePath, HashMap<String, Element> missingElements, HashMap<String, String> filledFields, Element element, JSONObject result) throws JSONException {
        FillrMappingsHelper fillrMappingsHelper = this;
        String path = element.getDescriptor().path;
        String strippedPath = ProfileFiller.stripIndices(path);
        String keyPath = element.getDescriptor().path;
        Map<String, FillrMappedField> map = fillrMappingsHelper.mappedFields;
        // Index characters are removed only when mappedFields is set, lacks the exact path, and
        // ProfileFiller.parseIndex gives 0. The regex drops each '[', digit or ']' that follows a
        // word boundary, so Name[0].First becomes Name.First.
        if (!(map == null || map.containsKey(keyPath) || ProfileFiller.parseIndex(keyPath) != 0)) {
            keyPath = keyPath.replaceAll("\\b[\\[\\d\\]]", "");
        }
        String valuePath = element.getDescriptor().path;
        String value = fillrMappingsHelper.oneFormSchema.getValue(valuePath);
        // Null or whitespace-only values decide between recording the element as missing and
        // recording it as filled.
        boolean empty = value == null || value.trim().length() <= 0;
        String fullPath = basePath;
        // Grouped and array-member elements join basePath with the part of their path after the
        // descriptor's basePath. Array members also use the result as their JSON key.
        if (element.isGrouped()) {
            fullPath = TextJoiner.concat(basePath, element.getDescriptor().path.substring(element.getDescriptor().basePath.length(), element.getDescriptor().path.length()));
        } else if (element.getDescriptor().arrayMember) {
            fullPath = TextJoiner.concat(basePath, element.getDescriptor().path.substring(element.getDescriptor().basePath.length(), element.getDescriptor().path.length()));
            keyPath = fullPath;
        }
        String jsonKey = PathEncoder.toJsonKey(keyPath);
        FieldTypeSource profileStore = fillrMappingsHelper.fillrDataStore;
        // Blank date values yield empty Day, Month and Year strings, because getFieldValue returns
        // "" rather than null.
        if (profileStore.getFieldInfo(profileStore.getElement(strippedPath)).inputKind == FieldInfo.InputKind.DATE) {
            result.put(TextJoiner.concat(jsonKey, ".Day"), formatDay(fillrMappingsHelper.getFieldValue(path)));
            result.put(jsonKey + ".Month", formatMonth(fillrMappingsHelper.getFieldValue(path)));
            result.put(jsonKey + ".Year", formatYear(fillrMappingsHelper.getFieldValue(path)));
            // shouldReportElement accepts a null map, so this null check is what guards the put.
            if (empty && shouldReportElement(missingElements, element) && missingElements != null) {
                missingElements.put(strippedPath, element);
            }
            if (!empty) {
                putFieldJson(jsonKey, path, value, filledFields);
            }
        } else if (profileStore.getFieldInfo(profileStore.getElement(strippedPath)).inputKind == FieldInfo.InputKind.MONTHYEAR) {
            result.put(TextJoiner.concat(jsonKey, ".Month"), formatMonthFromDate(fillrMappingsHelper.getFieldValue(path)));
            result.put(jsonKey + ".Year", formatYearFromDate(fillrMappingsHelper.getFieldValue(path)));
            if (empty && shouldReportElement(missingElements, element) && missingElements != null) {
                missingElements.put(strippedPath, element);
            }
            if (!empty) {
                putFieldJson(jsonKey, path, value, filledFields);
            }
        } else if (map.containsKey(fullPath)) {
            result.put(PathEncoder.toJsonKey(fullPath), value);
            if (empty && shouldReportElement(missingElements, element) && missingElements != null) {
                missingElements.put(fullPath, element);
            }
            if (!empty) {
                putFieldJson(fullPath, path, value, filledFields);
            }
        } else if (!result.has(strippedPath) && map.containsKey(strippedPath)) {
            result.put(PathEncoder.toJsonKey(strippedPath), value);
            if (empty && shouldReportElement(missingElements, element) && missingElements != null) {
                missingElements.put(strippedPath, element);
            }
            if (!empty) {
                putFieldJson(strippedPath, path, value, filledFields);
            }
        } else {
            String mappedPath;
            // Last resort: the path is kept when it is mapped as is or carries a non-zero index;
            // otherwise its index characters are stripped. Nothing is written when the chosen form
            // is not in mappedFields.
            if (map.containsKey(path) || ProfileFiller.parseIndex(path) != 0) {
                mappedPath = path;
            } else {
                mappedPath = path.replaceAll("\\b[\\[\\d\\]]", "");
            }
            if (map.containsKey(mappedPath)) {
                result.put(PathEncoder.toJsonKey(mappedPath), value);
                if (empty && shouldReportElement(missingElements, element) && missingElements != null) {
                    missingElements.put(mappedPath, element);
                }
                if (!empty) {
                    putFieldJson(mappedPath, path, value, filledFields);
                }
            }
        }
    }

    /**
     * Depth-first: an element with children is never written itself, only its leaves. All leaves
     * share the same basePath, maps and result, and a null element is ignored.
     */
    public final void fillRecursive(String basePath, HashMap<String, Element> missingElements, HashMap<String, String> filledFields, Element element, JSONObject result) throws JSONException {
        if (element != null) {
            if (element.hasChildren()) {
                Iterator<Element> children = element.getDescriptor().children.iterator();
                while (children.hasNext()) {
                    Element child = children.next();
                    fillRecursive(basePath, missingElements, filledFields, child, result);
                }
                return;
            }
            fillElement(basePath, missingElements, filledFields, element, result);
        }
    }

    /**
     * A trailing dot is trimmed with DialogPresenter.trimEnd before lookup, and a missing value
     * becomes "", so the date formatters always receive a string.
     */
    public final String getFieldValue(String path) {
        boolean endsWith = path.endsWith(".");
        String lookupPath = path;
        if (endsWith) {
            lookupPath = DialogPresenter.trimEnd(1, 0, path);
        }
        String value = this.oneFormSchema.getValue(lookupPath);
        return value == null ? "" : value;
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    /**
     * Adds each entry whose element is an array container or member, is filled by
     * ProfileFiller.isFilled, and has a non-negative id. A null prefs or map adds nothing.
     */
    public final void reportFields(SecurityPrefs securityPrefs, LinkedHashMap<String, Element> elements) {
        if (securityPrefs != null && elements != null) {
            ValueStore valueStore = this.oneFormSchema;
            for (Map.Entry<String, Element> entry : elements.entrySet()) {
                Element element = entry.getValue();
                if (element != null && ((element.getDescriptor().arrayContainer || element.getDescriptor().arrayMember) && ProfileFiller.isFilled(valueStore, element) && element.getDescriptor().id >= 0)) {
                    securityPrefs.addField(entry.getKey(), element.getDescriptor().id, false);
                }
            }
        }
    }

    /**
     * Same filter as reportFields, but each field is filed under section; a null section adds
     * nothing.
     */
    public final void reportFieldsForSection(SecurityPrefs securityPrefs, LinkedHashMap<String, Element> elements, String section) {
        if (securityPrefs != null && elements != null) {
            ValueStore valueStore = this.oneFormSchema;
            for (Map.Entry<String, Element> entry : elements.entrySet()) {
                Element element = entry.getValue();
                if (element != null && ((element.getDescriptor().arrayContainer || element.getDescriptor().arrayMember) && ProfileFiller.isFilled(valueStore, element) && element.getDescriptor().id >= 0)) {
                    String key = entry.getKey();
                    int id = element.getDescriptor().id;
                    if (section != null) {
                        securityPrefs.addSectionField(section, key, id, false);
                    }
                }
            }
        }
    }

    /**
     * Only mappedFields is written. The map must be Serializable or the cast throws
     * ClassCastException; a null map is written as null.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeSerializable((Serializable) this.mappedFields);
    }
}
