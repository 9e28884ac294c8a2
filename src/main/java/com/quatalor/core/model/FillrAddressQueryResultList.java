/*
 * Turns the "predictions" array of a JSON response into a list of AddressPrediction objects that
 * can be parcelled. Each array element is serialized back to a string, parsed into a JsonNode, and
 * passed with the AddressPrediction class to the shared Gson instance; the result is cast and
 * appended in array order. A null json or an absent or null "predictions" key leaves the list
 * empty.
 */
package com.quatalor.core.model;

import json.JsonNode;
import json.JsonTreeParser;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.quatalor.core.apiclientv2.ConsumerAPIClientParams;
import com.google.gson.Gson;

import address.AddressPrediction;

import java.io.Serializable;
import java.util.ArrayList;

import net.nordedex.schema.Element;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FillrAddressQueryResultList extends ModelBase implements Serializable {
    /**
     * Rebuilds only the predictions list, using AddressPrediction's class loader, to match what
     * writeToParcel wrote.
     */
    public static final Parcelable.Creator<FillrAddressQueryResultList> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel source) {
            FillrAddressQueryResultList fillrAddressQueryResultList = new FillrAddressQueryResultList();
            fillrAddressQueryResultList.predictions = new ArrayList();
            source.readList(fillrAddressQueryResultList.predictions, AddressPrediction.class.getClassLoader());
            return fillrAddressQueryResultList;
        }

        @Override
        public final Object[] newArray(int size) {
            return new FillrAddressQueryResultList[size];
        }
    };
    /**
     * One Gson instance is shared by all constructor calls.
     */
    public static final Gson gson = new Gson();
    public ArrayList predictions;

    public FillrAddressQueryResultList(JSONObject jSONObject, ConsumerAPIClientParams consumerAPIClientParams) throws JSONException {
        this.predictions = new ArrayList();
        JSONArray jSONArray = (jSONObject == null || jSONObject.isNull("predictions")) ? null : jSONObject.getJSONArray("predictions");
        if (jSONArray != null) {
            int length = jSONArray.length();
            for (int i = 0; i < length; i++) {
                // getJSONObject throws JSONException if an element is not an object, so one bad
                // element aborts the whole constructor.
                JsonNode node = JsonTreeParser.parse(jSONArray.getJSONObject(i).toString());
                this.predictions.add((AddressPrediction) gson.c(node, AddressPrediction.class));
            }
        }
        // consumerAPIClientParams must be non-null because its extras field is read with no check.
        Bundle bundle = consumerAPIClientParams.extras;
        Element profileElement = bundle != null ? (Element) bundle.getParcelable("profile_element") : null;
    }

    public FillrAddressQueryResultList() {}

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.predictions);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
