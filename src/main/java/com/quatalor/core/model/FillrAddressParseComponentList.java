/*
 * Builds a list of name/value address parts from a JSON response and takes the profile element and
 * domain from the request parameters' extras bundle. The constructor reads the "address" object,
 * then its "parsed" object, and turns each key into an AddressParseComponent whose value is that
 * key's string. For example, {"address":{"parsed":{"city":"Oslo"}}} gives one component with name
 * "city" and value "Oslo". A missing or null level at any step leaves the list empty. Parcelling
 * carries only the component list.
 */
package com.quatalor.core.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.quatalor.core.apiclientv2.ConsumerAPIClientParams;
import com.google.gson.Gson;

import address.AddressParseComponent;

import java.util.ArrayList;
import java.util.Iterator;

import net.nordedex.schema.Element;

import org.json.JSONException;
import org.json.JSONObject;

public class FillrAddressParseComponentList extends ModelBase {
    public ArrayList components;
    public Element profileElement;
    public String domain;

    static {
        new Gson();
    }

    /**
     * Rebuilds an instance from a parcel: the list starts empty, while profileElement and domain
     * stay null because the parcel does not hold them.
     */
    public static final Parcelable.Creator<FillrAddressParseComponentList> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel source) {
            FillrAddressParseComponentList fillrAddressParseComponentList = new FillrAddressParseComponentList();
            fillrAddressParseComponentList.components = new ArrayList();
            fillrAddressParseComponentList.profileElement = null;
            fillrAddressParseComponentList.domain = null;
            fillrAddressParseComponentList.components = new ArrayList();
            // Elements are read with AddressParseComponent's class loader, so the parcel must hold
            // the list that writeToParcel wrote.
            source.readList(fillrAddressParseComponentList.components, AddressParseComponent.class.getClassLoader());
            return fillrAddressParseComponentList;
        }

        @Override
        public final Object[] newArray(int size) {
            return new FillrAddressParseComponentList[size];
        }
    };

    public FillrAddressParseComponentList(JSONObject jSONObject, ConsumerAPIClientParams consumerAPIClientParams) throws JSONException {
        this.components = new ArrayList();
        this.profileElement = null;
        this.domain = null;
        JSONObject jSONObject2 = null;
        // A null json, or an absent or null "address", yields null here, which skips the parsing
        // below.
        JSONObject jSONObject3 = (jSONObject == null || jSONObject.isNull("address")) ? null : jSONObject.getJSONObject("address");
        if (!(jSONObject3 == null || jSONObject3.isNull("parsed"))) {
            jSONObject2 = jSONObject3.getJSONObject("parsed");
        }
        if (jSONObject2 != null) {
            Iterator<String> keys = jSONObject2.keys();
            while (keys.hasNext()) {
                String str = keys.next();
                String string = jSONObject2.getString(str);
                AddressParseComponent addressParseComponent = new AddressParseComponent();
                addressParseComponent.name = str;
                addressParseComponent.value = string;
                this.components.add(addressParseComponent);
            }
        }
        // consumerAPIClientParams is dereferenced with no null check, so it must be non-null; only
        // its extras bundle may be null, which leaves both fields null.
        Bundle bundle = consumerAPIClientParams.extras;
        this.profileElement = bundle != null ? (Element) bundle.getParcelable("profile_element") : null;
        bundle = consumerAPIClientParams.extras;
        this.domain = bundle != null ? bundle.getString("domain") : null;
    }

    public FillrAddressParseComponentList() {}

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.components);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
