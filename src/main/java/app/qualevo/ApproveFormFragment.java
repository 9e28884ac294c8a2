/*
 * Shows the form fields detected on a page so the user can review them, pick records for
 * multi-entry groups and approve the fill. onViewCreated sends the field request and animates the
 * progress bars. loadFormData runs once loaded data exists: it builds elementsByKey from fillData,
 * creates the FormFieldAdapter, resolves each required array group from stored or first entries,
 * and then calls updateElementList, which merges elementsByKey into allElements, sorts the list
 * and binds it. Choices made in the array selection fragment or returned through onActivityResult
 * come back through applySelections. Approving calls submitResult, which returns the payload built
 * by buildMappings as the activity result.
 */
package app.qualevo;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.approve.FormApproveActivity;
import app.form.FormCallback;
import app.form.ui.FormFieldAdapter;
import app.form.ui.RowTag;
import app.prefs.SecurityPrefs;
import app.profile2.ElementKeyComparator;
import app.profile2.ElementPathComparator;
import app.profile2.ProfileFiller;
import app.profile2.ProfileSchema;
import app.profile2.SharedProfileStore;
import app.resources6.AnimIds;
import app.resources6.ApproveFooterView;
import app.resources6.FooterConfig;
import app.resources6.LayoutIds;
import app.resources6.StringIds;
import app.resources6.ViewIds;
import app.stats.StatsTracker;
import app.util.DialogUtil;
import app.util.DimenUtil;
import app.widget.ProgressAnimator;
import codec.ByteDecoder;

import com.quatalor.browsersdk.model.FillrMappedFields;
import com.quatalor.browsersdk.model.FillrMappingsHelper;
import com.quatalor.browsersdk.model.b_2;
import com.quatalor.browsersdk.model.p_2;
import com.quatalor.browsersdk.model.q_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.nordedex.e_2;
import net.nordedex.schema.Element;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the screen's state in public fields that the host activity and the helper runnables can
 * read. elementsByKey, the field key to element map, is the working set that most methods read and
 * rewrite; allElements is the ordered list the adapter shows.
 */
public class ApproveFormFragment extends ArrayBaseFragment {

	public View progressIndicator = null;
	public TextView keystrokeCounter = null;
	public LinearLayout mainContainer = null;
	public ApproveFooterView viewProvider = null;
	public FormFieldAdapter fillSession = null;
	/**
	 * Set in loadFormData to whether elementsByKey has any entry. When it is false, a detection
	 * error is shown, either during loading or when the fill dialog is dismissed.
	 */
	public boolean hasFillableFields = false;
	public int pendingEntries = 0;
	/**
	 * Read from the fragment arguments in onCreateView, and also set to true by loadFormData when
	 * loadedElements is still null.
	 */
	public boolean startFillProcess = false;
	/**
	 * Set to true at the end of a loadFormData pass that had loaded elements. The dismiss listener
	 * checks it so the detection error appears only after loading.
	 */
	public boolean fillShown = false;
	/**
	 * Set to true when updateElementList schedules the reopen runnable, and cleared when the
	 * dialog is dismissed. While it is true, loadFormData does not show the detection error.
	 */
	public boolean dialogShowing = false;
	/**
	 * updateElementList sorts allElements only while this is true, then clears it unless missing
	 * fields are shown. Callers set it back to true to force one more sort.
	 */
	public boolean needsSort = true;
	public SecurityPrefs formStats = null;
	public StatsTracker statsTracker = null;
	/**
	 * Field key to value JSON built by buildMappings. submitResult does nothing while this is
	 * null.
	 */
	public JSONObject payload = null;
	public SharedProfileStore elementRegistry = null;
	public ProfileFiller elementRules = null;
	public e_2 valueStore = null;
	/**
	 * Filled by buildMappings together with missingFields. The fill confirm listener passes it to
	 * submitResult, which adds the domain to it.
	 */
	public HashMap domainParams = null;
	public q_2 fillData = null;
	/**
	 * Latest array selections keyed by field key. It is replaced by the map returned in
	 * onActivityResult or taken from the selection fragment, and is passed back to that fragment
	 * as an argument.
	 */
	public HashMap<String, b_2> selectedEntries = new HashMap<>();
	/**
	 * In loadFormData, a multi-value group with no stored choice and no data gets the first option
	 * that holds data recorded here under its group key.
	 */
	public final HashMap<String, b_2> pendingElements = new HashMap<>();
	public ArrayList<b_2> allElements = null;
	public LinkedHashMap loadedElements = null;
	public ArrayList<String> fieldKeys = null;
	/**
	 * Assigned from fillData.e(false) in loadFormData; updateKeystrokeCounter and buildMappings
	 * need it set first.
	 */
	public LinkedHashMap<String, Element> elementsByKey = null;
	/**
	 * Taken from fillData.o. A non-empty map means some groups still need a record chosen, which
	 * switches the cancel label to back in updateButtonLabel.
	 */
	public HashMap<String, Integer> arrayGroupRequired = null;
	/**
	 * buildMappings replaces this with a fresh map on every call, so anything holding the old
	 * reference must be handed the new one.
	 */
	public HashMap<String, Element> missingFields = null;
	/**
	 * Replaced by buildMappings on every call and seeded with the activity's mapped fields;
	 * submitResult uses it only when it is set.
	 */
	public FillrMappingsHelper mappingsHelper;
	/**
	 * Footer view inflated in onCreateView; onHintChanged hides or shows it.
	 */
	public View actionView;

	/**
	 * Specifies a fragmentHolder to be called back by the fields in the element
	 */
	public final class FormCallbacks implements FormCallback {

		/**
		 * The action view is hidden only when both flags are true. For example, (true, true) gives
		 * GONE, while (true, false) or (false, true) gives VISIBLE.
		 */
		@Override
		public void onHintChanged(boolean hint, boolean newHint) {
			boolean showAction = true;
			if (newHint && hint) {
				showAction = false;
			}
			if (actionView != null) {
				actionView.setVisibility((!showAction) ? View.GONE : View.VISIBLE);
			}
		}

		@Override
		public void onLayoutChanged() {
			DimenUtil.adjust(getActivity());
		}

		/**
		 * Opens the array selection fragment for one element. It relabels cancel to back, hides
		 * the fill button and passes the group state as serializable arguments. Missing fields are
		 * added only while the adapter shows them.
		 */
		@Override
		public void onEditArrayElement(b_2 element) {
			final b_2 editingElement = element;
			FormApproveActivity frag = (FormApproveActivity) getActivity();
			FormApproveActivity act = (FormApproveActivity) getActivity();
			String newLabel = getString(StringIds.btn_back);
			if (act.cancelButton != null) {
				act.cancelButton.setText(newLabel);
			}
			frag.fillButton.setVisibility(View.INVISIBLE);
			QualeVoFragment dlg = new QualeVoFragment();
			// ElementHolder links the new fragment back to this fragment and to the element being
			// edited.
			dlg.pendingElement = new ElementHolder(ApproveFormFragment.this, editingElement);
			Bundle args = new Bundle();
			args.putSerializable("arrayGroupRequired", arrayGroupRequired);
			args.putSerializable("allElements", allElements);
			args.putSerializable("editing.element", editingElement);
			args.putSerializable("selectedEntries", selectedEntries);
			if (fillSession != null && fillSession.showMissing) {
				args.putSerializable("missing.fields", missingFields);
			}

			dlg.setArguments(args);
			// The transaction runs only while the activity is resumed and has a fragment manager;
			// otherwise nothing opens, although the button changes above have already been made.
			// The tag used here is the one applyQualeVo later looks up.
			if (frag.resumed && frag.fragmentManager != null) {
				androidx.fragment.app.FragmentTransaction trans = frag.fragmentManager.beginTransaction();
				trans.h(AnimIds.com_quatalor_in_from_right_frag, AnimIds.com_quatalor_out_to_right, AnimIds.com_quatalor_in_from_right_frag, AnimIds.com_quatalor_out_to_right);
				trans.f(ViewIds.fragment_container, dlg, "ArraySelection2FragmentTag", 1);
				trans.c("ArraySelection2FragmentTag");
				frag.currentFragment = dlg;
				trans.d();
			}
		}

		@Override
		public void onOpened() {

		}

		@Override
		public void onElementSelected(b_2 element) {

		}

		@Override
		public void onUpdate(boolean update) {

		}


		@Override
		public void onClosed() {

		}

		@Override
		public void onValueChanged() {
			updateKeystrokeCounter();
		}

		/**
		 * Acts only while the adapter shows missing fields. It rebuilds the mappings so that
		 * missingFields reflects current values; a JSONException is only printed.
		 */
		@Override
		public void refreshMissingFields() {
			if (fillSession != null && fillSession.showMissing) {
				try {
					needsSort = true; // set it to sort again since it will be set to false
					buildMappings(); // build all the mappings on the screen
					fillSession.showMissing = true;
					// buildMappings swapped in a new missingFields map, so the adapter must get
					// the new reference here or it keeps the stale one.
					fillSession.missingFields = missingFields;
				} catch (JSONException ex) {
					ex.printStackTrace();
				}
			}
		}


	}

	/**
	 * These listener instances are created once per fragment and reused each time a dialog is
	 * shown.
	 */
	public final FormCallbacks callbacks = new FormCallbacks();
	public final MissingFieldsConfirmListener missingFieldsListener = new MissingFieldsConfirmListener();
	public final FillConfirmListener fillConfirmListener = new FillConfirmListener();
	public final FillDialogDismissListener dismissListener = new FillDialogDismissListener();

	/**
	 * Shows the fields that could not be filled so the user can fill them in manually
	 */
	private final class MissingFieldsConfirmListener implements DialogInterface.OnClickListener {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			dialog.dismiss();
			// Refresh the elements and show all the missing fields
			if (fillSession != null) {
				needsSort = true;  // set it to sort again since it will be set to false
				fillSession.showMissing = true;
				fillSession.missingFields = missingFields;
				updateElementList();
			}
		}
	}

	/**
	 * Listens for the fill dialog button clicked
	 */
	private final class FillConfirmListener implements DialogInterface.OnClickListener {
		/**
		 * Submits using domainParams from the most recent buildMappings run.
		 */
		@Override
		public void onClick(DialogInterface dialogInterface, int i) {
			submitResult(domainParams);
		}
	}

	/**
	 * Listens for the fill dialog button dismissed (back key etc)
	 */
	private final class FillDialogDismissListener implements DialogInterface.OnDismissListener {
		/**
		 * Shows the detection error only when loading has finished with no fillable fields and the
		 * activity is still resumed.
		 */
		@Override
		public void onDismiss(DialogInterface dialog) {
			dialogShowing = false;
			if (!hasFillableFields && fillShown) {
				FormApproveActivity act = (FormApproveActivity) getActivity();
				if (act != null && act.resumed) {
					act.showDetectionError(FillrMappingsHelper.k(fieldKeys, getActivity()));
				}
			}
		}
	}


	/**
	 * Replaces the params of multi-value fields with the param of the selected entry.
	 */
	public static JSONObject mergeArrayParams(JSONObject payload, LinkedHashMap<String, Element> map) throws JSONException {
		JSONObject mergedParams = new JSONObject(payload.toString());
		JSONArray fields = mergedParams.getJSONArray("fields");
		for (Map.Entry<String, Element> entry : map.entrySet()) {
			String key = entry.getKey();
			if (key.contains("|") && entry.getValue().H) {
				List<String> paramKeys = Arrays.asList(key.split("\\|"));
				if (paramKeys.size() > 0) {
					String value = paramKeys.get(0);
					for (int i = 0; i < fields.length(); i++) {
						JSONObject obj = fields.getJSONObject(i);
						List<String> params = ByteDecoder.toStringList(obj.getJSONArray("params"));
						// Matching needs equal sizes plus containment, so the order of params does
						// not matter but any extra or missing name prevents the replacement.
						if (value.equals(obj.getString("param")) &&
								paramKeys.size() == params.size() && paramKeys.containsAll(params)) {
							String param = paramKeys.get(entry.getValue().I);
							JSONArray arr = new JSONArray();
							arr.put(param);
							obj.put("param", param);
							obj.put("params", arr);
						}
					}
				}
			}
		}
		return mergedParams;
	}

	/**
	 * Builds the result intent, records the fill, marks the tutorial as seen and finishes the
	 * activity with RESULT_OK. It needs payload from buildMappings. Any exception is printed and
	 * leaves the activity open.
	 */
	public final void submitResult(HashMap params) {
		// Clearing focus first ends any in-progress edit on the focused row before the result is
		// built.
		View button = mainContainer.getFocusedChild();
		if (button != null) {
			button.clearFocus();
		}

		try {
			if (payload != null) {
				FormApproveActivity activity = (FormApproveActivity) getActivity();
				JSONObject mappingsWithParams = mergeArrayParams(activity.fillState.mappings, elementsByKey);
				Intent result = new Intent();
				JSONObject obj = new JSONObject();
				Iterator<String> keys = payload.keys();
				while (keys.hasNext()) {
					String key = keys.next();
					String value = payload.getString(key);
					// Puts a backslash before each double quote, so a value a"b is sent as a\"b.
					String newvalue = value.replaceAll("(?=\")", "\\\\");
					obj.put(key, newvalue);
				}
				result.putExtra("com.quatalor.payload", obj.toString());
				// Clean mappings of escape characters
				result.putExtra("com.quatalor.mappings", mappingsWithParams.toString().replaceAll("(\\\\t|\\\\n|\\\\r|')", " "));
				String domain = ((FormApproveActivity) getActivity()).getFillPayload();
				if (domain != null) {
					// The caller's map is changed in place, so the domain reaches recordFormFill
					// and the performance stats.
					params.put("domain", domain);
				}
				recordFormFill(params);
				if (mappingsHelper != null) {
					mappingsHelper.d(fillContext, elementsByKey);
					String fillPayload = ((FormApproveActivity) getActivity()).getFillPayload();
					mappingsHelper.t(fillContext, elementsByKey, fillPayload);
				}

				SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
				if (preferences != null) {
					// updateElementList reads this same preference, so once a form is submitted
					// the reopen runnable is no longer scheduled.
					preferences.edit().putBoolean("com_quatalor_rakuten_tutorial_seen", true).apply();
				}
				activity.setResult(Activity.RESULT_OK, result);
				activity.finish();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Applies the selected array records to the elements on the form.
	 */
	public final void applySelections(Set<Map.Entry<String, b_2>> entries) {

		// This is a live view of elementsByKey. The loop breaks right after a removal, so each
		// selection removes at most one non-H key, and keys after that one are not updated in this
		// pass.
		Set<String> currentKeys = elementsByKey.keySet();
		// Remove the current NON-array elements each time the user makes a new selection to a record
		for (Map.Entry<String, b_2> entry : entries) {
			for (Iterator<String> it = currentKeys.iterator(); it.hasNext(); ) {
				String f = it.next();
				// The match is by substring, so a selection keyed "X" also matches a key such as
				// "X|Y".
				if (f.contains(entry.getKey()) && !elementsByKey.get(f).H) {
					elementsByKey.remove(f);
					break;
				} else if (f.contains(entry.getKey()) & entry.getValue() != null) {
					Element record = elementsByKey.get(f);
					if (record != null) {
						if (entry.getValue() != null) {
							record.H(entry.getValue().e);
						}
					}
				}
			}
		}

		// A selected record replaces the field after loadStoredValues fills it, unless the key
		// already holds an H element, which only receives the record.
		for (Map.Entry<String, b_2> entry : entries) {
			b_2 path = entry.getValue();
			if (path != null && path.e != null) {
				Element schemaElement = elementsByKey.get(entry.getKey());
				if (schemaElement != null && schemaElement.H) {
					schemaElement.H(path.e);
				} else {
					loadStoredValues(path.e);
					elementsByKey.put(entry.getKey(), path.e);
				}
			}
		}

		// An address field without data is replaced by a detail of its record that has data
		for (String key : elementsByKey.keySet()) {
			// This applies only to keys other than the selection key. When the field has no data,
			// the first child with data of the registry element looked up by the field's j name
			// takes its place.
			if (key.contains("AddressDetails.Address")) {
				for (Map.Entry<String, b_2> entry : entries) {
					if (!key.equals(entry.getKey())) {
						Element elementField = elementsByKey.get(key);
						if (elementField != null) {
							Element arraySelectedEntry = elementRegistry.getElement(elementField.d().j);
							if (!fillData.f.containsData(fillData.g, elementField) &&
									arraySelectedEntry != null && arraySelectedEntry.y()) {
								for (Element addressDetail : arraySelectedEntry.d().q) {
									if (fillData.f.containsData(fillData.g, addressDetail)) {
										elementsByKey.put(key, addressDetail);
										break;
									}
								}
							}
						}
					}
				}
			}
		}
		updateElementList();
	}

	/**
	 * First writes any text typed in the active edit box into its element and into the schema, so
	 * unsaved typing is included. It then rebuilds missingFields, domainParams and payload from
	 * scratch with a new mappings helper.
	 */
	public final void buildMappings() throws JSONException {
		FormApproveActivity frag = (FormApproveActivity) getActivity();
		if (fillSession != null) {
			AppCompatEditText editText = fillSession.activeEditText;
			if (editText != null) {
				if (editText.getTag() instanceof RowTag) {
					RowTag rowTag = (RowTag) editText.getTag();
					// Elements whose F() is true keep their value, and the typed text is not
					// copied into them.
					if (!rowTag.element.F()) {
						String value = editText.getText().toString();
						String name = rowTag.element.d().l;
						rowTag.element.J(value);
						fillSession.schema.j(name, value);
					}
				}
			}
		}

		valueStore.l();
		HashMap mappedFields = frag.fillState.mappedFields;
		FillrMappingsHelper helper = new FillrMappingsHelper(getActivity());
		helper.f = mappedFields;
		mappingsHelper = helper;
		missingFields = new HashMap<>();
		domainParams = new HashMap<>();
		JSONObject fields = new JSONObject();
		for (Map.Entry<String, Element> entry : elementsByKey.entrySet()) {
			Element value = entry.getValue();
			// Elements with y() true go through s, all others through u. Both add to the same
			// three output maps and the fields object.
			if (value.y()) {
				mappingsHelper.s(entry.getKey(), missingFields, domainParams, value, fields);
			} else {
				mappingsHelper.u(entry.getKey(), missingFields, domainParams, entry.getValue(), fields);
			}
		}
		payload = fields;
	}

	/**
	 * Fills the element and its children with their stored values.
	 */
	public final void loadStoredValues(Element element) {
		if (element != null) {
			if (element.y()) {
				for (Element child : element.d().q) {
					loadStoredValues(child);
				}
			} else {
				element.J(valueStore.d(element.d().l));
			}
		}
	}

	/**
	 * Counts the characters of the stored values of the element and its children
	 */
	public final int countKeystrokes(Element element) {
		int numKeys = 0;
		if (element != null) {
			// Dont keep track of keystrokes for nicknames
			if (element.d().l.endsWith(".NickName")) {
				return 0;
			}
			if (element.d().q != null && element.d().q.size() > 0) {
				for (int idx = 0; idx < element.r(); idx++) {
					Element subElement = element.q(idx);
					int keys = countKeystrokes(subElement);
					numKeys += keys;
				}
			} else {
				if (!element.z()) {
					// Each counted leaf replaces the shared valueStore field with the instance
					// returned by e_2.n.
					valueStore = e_2.n(getActivity());
					String value = valueStore.d(element.d().l);
					if (value != null) {
						numKeys = value.length();
					}
				}
			}
		}
		return numKeys;
	}


	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		callbacks.refreshMissingFields();
		if (requestCode == 65000) {
			if (resultCode == Activity.RESULT_OK) {
				// The returned map replaces selectedEntries before it is applied, so a later edit
				// starts from this selection.
				selectedEntries = (HashMap) data.getSerializableExtra("selectedEntries");
				// A selection was made, update the values in the elements
				applySelections(selectedEntries.entrySet());
			}

		} else if (data != null && fillSession != null && requestCode == 65001) {
			String value = data.getStringExtra("element.value");
			String key = data.getStringExtra("element.key");
			fillSession.onEditFinished(value, key);
		} else if (requestCode == 65002) {
			updateElementList();
		}
		updateKeystrokeCounter();

	}


	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(LayoutIds.com_quatalor_form_approve_fragment2, container, false);
		ViewGroup layout = (LinearLayout) root.findViewById(ViewIds.com_quatalor_outer_frame);
		mainContainer = root.findViewById(ViewIds.main_container);
		progressIndicator = root.findViewById(ViewIds.layout_progress_indicator);
		keystrokeCounter = root.findViewById(ViewIds.keystroke_counter);

		View prefix = root.findViewById(ViewIds.keystroke_prefix);
		View postfix = root.findViewById(ViewIds.keystroke_postfix);
		// The text around the keystroke counter is always made visible here.
		prefix.setVisibility(View.VISIBLE);
		postfix.setVisibility(View.VISIBLE);

		FooterConfig config = new FooterConfig();
		viewProvider = new ApproveFooterView();
		viewProvider.config = config;
		if (viewProvider.getFooterLayoutId() > 0) {
			actionView = inflater.inflate(viewProvider.getFooterLayoutId(), null);
			actionView.setOnClickListener(new MoreInfoClickListener(this));
			layout.addView(actionView);
		}

		Bundle args = getArguments();
		if (args != null) {
			startFillProcess = args.getBoolean("com.quatalor.startfillrprocess");
		}
		// retain this fragment
		setRetainInstance(true);
		return root;
	}

	@Override
	public final void onPause() {
		super.onPause();
		if (fillSession != null) {
			if (fillSession.inputDialog != null) {
				fillSession.inputDialog.dismiss();
			}
		}
	}


	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		FormApproveActivity act = (FormApproveActivity) getActivity();

		statsTracker = new StatsTracker(getActivity(), 1);
		statsTracker.valueStore = e_2.n(getActivity());
		statsTracker.profileStore = SharedProfileStore.getInstance(getActivity());
		statsTracker.prefs = new SecurityPrefs(getActivity());
		statsTracker.track(0);
		formStats = new SecurityPrefs(act);

		// Create network request for JSON fields
		FormApproveActivity formApproveAct = (FormApproveActivity) getActivity();
		String jsonFields = formApproveAct.jsonFields;
		if (jsonFields != null) {
			try {
				// The activity gets a reference to this fragment before the request is sent.
				formApproveAct.approveFragment = this;
				p_2 request = new p_2(formApproveAct, jsonFields);
				ProfileSchema profile = SharedProfileStore.getInstance(formApproveAct);
				request.c = profile != null ? profile.profileData : null;
				request.d = formApproveAct.requestOrigin;
				request.e = formApproveAct.requestExtras;
				request.f = false;
				request.i = FillrMappedFields.b_2.FILL;
				JSONObject body = request.a();
				// The start time is taken right before the call, in nanoseconds, on the activity.
				formApproveAct.requestStartTime = System.nanoTime();
				((com.quatalor.core.apiclientv2.b_2) formApproveAct.apiProvider.client).c(1, body, formApproveAct, null);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}

		if (progressIndicator != null) {
			progressIndicator.setVisibility(View.VISIBLE);
			if (progressIndicator instanceof LinearLayout) {
				if (progressIndicator instanceof LinearLayout) {
					LinearLayout layout = (LinearLayout) progressIndicator;
					ProgressBar bar1 = layout.findViewById(ViewIds.progbar_one);
					ProgressBar bar2 = layout.findViewById(ViewIds.progbar_two);
					ProgressBar bar3 = layout.findViewById(ViewIds.progbar_three);
					// Reset position of bars
					bar1.setProgress(0);
					bar1.setMax(100);
					ProgressAnimator.animate(bar1, false);
					ProgressAnimator.animate(bar3, true);
				}
			}
		}
	}

	/**
	 * Counts the number of keystrokes from the total value entered for all fields and displays it
	 */
	public final void updateKeystrokeCounter() {
		int keystrokes = 0;
		for (Map.Entry<String, Element> entry : elementsByKey.entrySet()) {
			keystrokes += countKeystrokes(entry.getValue());
		}
		if (keystrokeCounter != null && isVisible() && isAdded()) {
			String kp = getString(StringIds.keystrokes_you_will_save_value, String.valueOf(keystrokes));
			keystrokeCounter.setText(kp);
		}
	}

	/**
	 * A first fill (getFillCount of 0) also tracks event 3. Every fill then raises
	 * F_NUMBER_OF_FORMS_FILLED by one, for example from 4 to 5, tracks event 2 with the domain and
	 * sends the performance stats. Each step fetches the activity again and is skipped if it is
	 * gone.
	 */
	public final void recordFormFill(HashMap params) {
		FormApproveActivity activity = (FormApproveActivity) getActivity();
		if (activity != null) {
			if (formStats.getFillCount() == 0) {
				statsTracker.track(3);
			}
			// Increment the total number of forms filled
			SharedPreferences prefs = formStats.prefs;
			if (prefs != null) {
				int formsFilled = prefs.getInt("F_NUMBER_OF_FORMS_FILLED", 0);
				SharedPreferences.Editor editor = prefs.edit();
				editor.putInt("F_NUMBER_OF_FORMS_FILLED", formsFilled + 1);
				editor.apply();
			}
		}
		activity = (FormApproveActivity) getActivity();
		if (activity != null) {
			String domain = activity.getFillPayload();
			statsTracker.track(2, domain);
		}
		activity = (FormApproveActivity) getActivity();
		if (activity != null) {
			activity.sendPerformanceStats(params, true);
		}
	}

	/**
	 * Shows 'back' instead of 'cancel' when array groups need a selection
	 */
	public final void updateButtonLabel() {
		FormApproveActivity act = (FormApproveActivity) getActivity();
		if (arrayGroupRequired != null && arrayGroupRequired.size() > 0) {
			String newLabel = getString(StringIds.btn_back);
			if (act.cancelButton != null) {
				act.cancelButton.setText(newLabel);
			}
		} else {
			String newLabel = act.getString(StringIds.btn_cancel);
			if (act.cancelButton != null) {
				act.cancelButton.setText(newLabel);
			}
		}
		DimenUtil.adjust(getActivity());
	}

	/**
	 * Builds the list of values shown in the confirm dialog, in the order set by
	 * ElementKeyComparator. Confirming submits the fill; the other action shows missing fields.
	 * The dialog appears only while the fragment is added and visible.
	 */
	public final void showFillDialog(HashMap<String, Element> elements) {
		StringBuilder builder = new StringBuilder();
		ArrayList<String> sorted = new ArrayList<>(elements.keySet());
		SharedProfileStore profileSchema = elementRegistry;
		Collections.sort(sorted, new ElementKeyComparator(profileSchema));

		int count = 0;
		Set<String> filledFields = new HashSet<>();
		for (String key : sorted) {
			Element element = elements.get(key);
			String fillText = null;
			if (element != null) {
				fillText = element.t();
				// Only filter array and multi-value fields
				if (element.d().t || element.d().u || element.A()) {
					boolean isArray = element.d().u || element.d().t;
					boolean valueExists = false;

					Element parent = elementRegistry.getElement(element.v());
					if (parent != null) {
						// A parent with F() true is swapped for its own parent once.
						if (parent.F()) {
							parent = profileSchema.getElement(parent.v());
						}
						String groupName = parent.d().l;
						if (isArray) {
							// When the name carries an index, a copy of the parent is set to it
							// with e(index), so the filled check looks at that entry instead of
							// the whole group.
							int name = ProfileFiller.parseIndex(element.d().l);

							if (name != -1) {
								parent = new Element(parent);
								parent.e(name);
							}
							valueExists = elementRules.isFilled(valueStore, parent);
							if (!valueExists) {
								valueExists = elementRules.isFilled(valueStore, element);
							}
						} else {
							valueExists = elementRules.containsData(valueStore, parent);
						}

						// When neither the group nor the field has a value, the group is listed
						// once under its group name. Email and cell phone groups use s(), others
						// t(), and later fields of the same group are skipped.
						if (!valueExists) {
							// Check if we have already added a key for this section array eg. WORK EMAILS
							if (filledFields.contains(groupName)) {
								fillText = null;
							} else {
								fillText = (parent.d().l.startsWith("ContactDetails.Emails") ||
										parent.d().l.startsWith("ContactDetails.CellPhones")) ? parent.s() : parent.t();
								filledFields.add(groupName);
							}
						} else {
							fillText = element.t();
						}
					} else {
						fillText = null;
					}
					if (fillText == null) {
						continue;
					}
				}

				// The first value is preceded by a blank line and later ones by one newline.
				if (builder.length() > 0) {
					builder.append("\n");
					builder.append(fillText);
				} else {
					builder.append("\n\n");
					builder.append(fillText);
				}
				++count;
			}
			// count rises after each value, so the 11th value makes it 11 and ends the list with
			// "..."; at most 11 values are listed.
			if (count > 10) {
				builder.append("\n");
				builder.append("...");
				break;
			}
		}
		if (isAdded() && isVisible()) {
			DialogUtil.showConfirm(getActivity(), getString(StringIds.fill_dialog_body, builder.toString()), fillConfirmListener, missingFieldsListener);
		}
	}

	/**
	 * Merges elementsByKey into allElements, sorts the list, copies array children back to the top
	 * level and binds the result. Apart from creating the list, it does nothing until the adapter
	 * exists.
	 */
	public final void updateElementList() {
		if (allElements == null) {
			allElements = new ArrayList<>();
		}
		if (fillSession != null) {
			// On the first run every entry is added. Later runs skip elements with H set, so their
			// records change only through the H(...) update below.
			boolean firstRun = allElements.isEmpty();
			// Add or replace an entry for each element; array elements only on the first run
			for (Map.Entry<String, Element> entry : elementsByKey.entrySet()) {
				if (entry.getValue().H && !firstRun) {
					continue;
				}
				b_2 theElement = new b_2(entry.getKey(), entry.getValue());
				int indexOfElement = -1;
				boolean exists = false;
				boolean contained = false;
				for (int i = 0; i < allElements.size(); i++) {
					b_2 currentElement = allElements.get(i);
					String currentKey = currentElement.a();
					Element element = currentElement.e;
					if (currentKey != null && element != null) {
						String theKey = theElement.a();
						Element theRecord = theElement.e;
						// An existing non-H entry with the same key is replaced at its index so
						// the order stays the same. Existing H entries are updated in place and
						// the search continues.
						if (theKey.equals(currentKey)) {
							if (!element.H) {
								exists = true;
								contained = element.d().l.equals(theRecord.d().l);
								indexOfElement = i;
								break;
							} else {
								// Update the list of entries for the field
								element.H(theElement.e);
							}
						}
					}
				}
				if (!exists && !contained) {
					allElements.add(theElement);
				} else {
					if (indexOfElement != -1) {
						allElements.remove(indexOfElement);
						allElements.add(indexOfElement, theElement);
					}
				}
			}
			// Sort the elements
			if (needsSort) {
				ArrayList<b_2> elements = allElements;
				SharedProfileStore profileSchema = elementRegistry;
				e_2 valueStore2 = valueStore;
				ProfileFiller rules = elementRules;
				HashMap<String, Element> compulsoryMap = missingFields;
				Collections.sort(elements, new ElementPathComparator(profileSchema, needsSort, compulsoryMap, rules, valueStore2));
				if (!fillSession.showMissing) {
					needsSort = false; // only sort once unless the missing fields are shown
				}
			}

			// With missing fields shown, this also rebuilds the mappings and hands the adapter the
			// new missingFields.
			callbacks.refreshMissingFields();

			// Copy array entries out to root level
			HashMap<String, Element> elements = new HashMap<>();
			for (b_2 path : allElements) {
				if (path.e.H) {
					for (Element entry : path.e.q) {
						String key = entry.d().l;
						// Strip the array indexes from the key
						key = key.replaceAll("\\[[0-9]+\\]\\.?", "");
						elements.put(key, entry);
						if (elementsByKey.containsKey(key)) {
							elementsByKey.put(key, entry);
						}
					}
				} else {
					// A plain entry takes a flattened child with the same key only if an H entry
					// earlier in the list produced it.
					if (elements.containsKey(path.a())) {
						path.e = elements.get(path.a());
					}
				}
			}

			fillSession.bindItems(allElements, null, mainContainer);
			updateKeystrokeCounter();

			FragmentActivity activity = getActivity();
			// The reopen runnable is posted after 500 ms unless the tutorial-seen flag is set; a
			// missing activity also schedules it.
			if (activity == null || !PreferenceManager.getDefaultSharedPreferences(activity)
					.getBoolean("com_quatalor_rakuten_tutorial_seen", false)) {
				dialogShowing = true;
				ReopenRunnable r = new ReopenRunnable(this);
				new Handler().postDelayed(r, 500);
			}
		}
	}


	/**
	 * Does nothing beyond setting startFillProcess until loadedElements is set. After that it
	 * enables the buttons, hides the progress bars, creates the adapter and resolves the required
	 * array groups before the list is shown.
	 */
	public final void loadFormData() {
		DimenUtil.adjust(getActivity());

		if (loadedElements == null) {
			startFillProcess = true;
		}
		if (loadedElements != null) {
			elementsByKey = fillData.e(false);
			hasFillableFields = elementsByKey.size() > 0;
			FormApproveActivity act = (FormApproveActivity) getActivity();

			if (act != null) {
				if (act.cancelButton != null) {
					act.cancelButton.setEnabled(true);
				}
				if (act.fillButton != null) {
					act.fillButton.setEnabled(true);
				}
				if (act.nextButton != null) {
					act.nextButton.setEnabled(true);
				}
				progressIndicator.setVisibility(View.GONE);
				updateKeystrokeCounter();
				FragmentActivity activity = getActivity();
				String fillPayload = act.getFillPayload();
				// Request code 65001 is the one onActivityResult uses to return a finished field
				// edit.
				fillSession = new FormFieldAdapter(activity, this, 65001);
				fillSession.formName = fillPayload;
				fillSession.displayMode = FormFieldAdapter.FillMode.FILL;
				fillSession.callback = callbacks;

				String formTitle = ((FormApproveActivity) getActivity()).getFillPayload();
				arrayGroupRequired = fillData.o;
				if (arrayGroupRequired != null && arrayGroupRequired.size() > 0) {
					q_2 data = fillData;
					HashMap<String, b_2> pending = pendingElements;
					LinkedHashMap<String, Element> fields = elementsByKey;
					LinkedHashMap<String, List<Element>> selections = new LinkedHashMap<>();
					HashSet<String> emptyKeys = new HashSet<>();
					Iterator<Map.Entry<String, Integer>> iterator = data.o.entrySet().iterator();
					ProfileSchema schema;
					// Pick the stored or first entry for each array group
					while (true) {
						boolean hasNext = iterator.hasNext();
						schema = data.e;
						if (!hasNext) {
							break;
						}
						String key = iterator.next().getKey();
						Element element = schema.getElement(key);
						if (element == null) {
							continue;
						}
						Element parent = schema.getElement(element.d().j);
						Element field = fields.get(key);
						SecurityPrefs prefs = data.h;
						ProfileFiller rules = data.f;
						if (field == null || !field.H) {
							if (parent != null && parent.d().t) {
								ArrayList<Element> entries = rules.getArrayEntries(element);
								if (entries.size() == 0) {
									emptyKeys.add(key);
								}
								int index = prefs.getSelection(formTitle, key);
								if (entries.size() <= 0) {
									continue;
								}
								if (index != -1 && index < entries.size()) {
									ArrayList<Element> chosen = new ArrayList<>();
									chosen.add(entries.get(index));
									selections.put(key, chosen);
								} else {
									selections.put(key, entries.subList(0, 1));
								}
								// The key is removed so that SetEntriesRunnable can add it back
								// from selections later.
								fields.remove(key);
							} else if (element.A()) {
								int index = prefs.getSelection(formTitle, element.d().l);
								ArrayList options = rules.getOptions(parent);
								// With no stored choice and no data on the element, the first
								// option holding data is taken and also recorded in
								// pendingElements.
								if (index == -1) {
									if (!ProfileFiller.containsData(data.g, element)) {
										for (Object option : options) {
											Element candidate = (Element) option;
											if (ProfileFiller.containsData(data.g, candidate)) {
												pending.put(key, new b_2(candidate.d().l, candidate));
												element = candidate;
												break;
											}
										}
									}
								} else if (index >= 0 && index < options.size()) {
									element = (Element) options.get(index);
								}
								ArrayList<Element> chosen = new ArrayList<>();
								chosen.add(element);
								selections.put(key, chosen);
								fields.remove(key);
							}
						} else {
							// Entries whose parent is not in the schema are dropped from chosen.
							// Entries without records are kept as they are.
							List<Element> entries = field.q;
							ArrayList<Element> chosen = new ArrayList<>();
							int selectedIndex = 0;
							boolean selected = false;
							for (int i = 0; i < entries.size(); i++) {
								Element entry = entries.get(i);
								if (schema.getElement(entry.v()) != null) {
									Element entryParent = schema.getElement(entry.v());
									ArrayList<Element> records = rules.getArrayEntries(new Element(entryParent).u());
									String[] parts = key.split("\\|");
									String paramName = null;
									for (String part : parts) {
										if (part.contains(entry.w())) {
											paramName = entry.w();
											break;
										}
									}
									int index;
									if (paramName != null) {
										index = prefs.getSelection(formTitle, paramName);
									} else {
										index = -1;
									}
									if (index >= 0 && index < records.size()) {
										chosen.add(records.get(index));
									} else {
										if (records.size() <= 0) {
											chosen.add(entry);
											continue;
										}
										chosen.add(records.get(0));
										if (selected) {
											continue;
										}
									}
									selectedIndex = i;
									selected = true;
								}
							}
							if (selected) {
								field.q = chosen;
								field.I = selectedIndex;
							}
						}
					}
					// Groups without entries get an empty first entry
					for (String key : emptyKeys) {
						data.o.remove(key);
						Element element = fields.get(key);
						if (element != null) {
							Element parent = schema.getElement(element.d().j);
							Element schemaElement = schema.getElement(element.d().l);
							if (element.d().t) {
								Element template = schemaElement.u();
								Element copy = new Element(template);
								copy.e(0);
								fields.remove(key);
								fields.put(key, copy);
							} else if (schemaElement != null && parent != null && parent.d().t && element.d().u) {
								Element copy = new Element(schemaElement);
								copy.e(0);
								fields.remove(key);
								fields.put(key, copy);
							}
						}
					}
					HashMap<String, b_2> entries = new HashMap<>();
					for (Map.Entry<String, List<Element>> entry : selections.entrySet()) {
						data.o.remove(entry.getKey());
						for (Element element : entry.getValue()) {
							String key = entry.getKey();
							b_2 path = new b_2(key, element);
							entries.put(key, path);
						}
					}
					((FormApproveActivity) getActivity()).showFillButton();
					// The chosen entries are applied 100 ms later by SetEntriesRunnable instead of
					// at once, while groups without selections use updateElementList directly.
					final SetEntriesRunnable updateEntries = new SetEntriesRunnable(this, entries);
					new Handler().postDelayed(updateEntries, 100);
				} else {
					updateElementList();
					((FormApproveActivity) getActivity()).showFillButton();
				}
			}
			fillShown = true;
			FormApproveActivity act2 = (FormApproveActivity) getActivity();
			if (act2 != null) {
				if (act2.fragmentManager == null) {
					act2.fragmentManager = act2.getSupportFragmentManager();
				}
				// If the PIN fragment is still present, it is asked to finish now that the form is
				// shown.
				Fragment frag = act2.fragmentManager.D("FillrPinFragment");
				if (frag instanceof PinEntryFragment) {
					PinEntryFragment fragment = (PinEntryFragment) frag;
					fragment.requestFinish();
				}
				View v = act2.cancelButton;
				if (v != null) {
					v.setVisibility(View.VISIBLE);
				}
			}

			// The error is skipped while the reopen dialog is pending; its dismiss listener shows
			// the error later.
			if (!hasFillableFields && act != null) {
				if (!dialogShowing) {
					act.showDetectionError(FillrMappingsHelper.k(fieldKeys, getActivity()));
				}
			}
		}
	}


	/**
	 * Applies the record chosen in the array selection fragment and returns from it
	 */
	public final void applyQualeVo() {
		if (getActivity() != null) {
			FormApproveActivity frag = (FormApproveActivity) getActivity();
			QualeVoFragment dlg = (QualeVoFragment) frag.getSupportFragmentManager().D("ArraySelection2FragmentTag");
			if (dlg != null) {
				dlg = (QualeVoFragment) getActivity().getSupportFragmentManager().D("ArraySelection2FragmentTag");
				// store the selection
				if (dlg != null) {
					FormApproveActivity parentFrag = (FormApproveActivity) dlg.getActivity();
					String key = parentFrag.getFillPayload();
					b_2 field = dlg.selectionList.getSelectedEntry();
					int idx = dlg.selectionList.selectedIndex;
					if (dlg.selectionState.editingElement != null) {
						dlg.selectionState.selectedEntries.put(dlg.selectionState.editingElement.a(), field);
						if (dlg.selectionState.editingElement.a() != null && idx >= 0) {
							String keyId = dlg.selectionState.editingElement.a();
							Element entry = dlg.selectionState.editingElement.e;
							SecurityPrefs sp = dlg.selectionState.resourceHelper;
							// For an H element, the stored choice of every sub-record is cleared
							// first, and the new one is saved under the w() name of the record at
							// index I.
							if (entry != null && entry.H) {
								List<Element> subRecords = entry.q;
								for (int i = 0; i < subRecords.size(); i++) {
									Element subRecord = subRecords.get(i);
									sp.removeSelection(key, subRecord.w());
								}
								keyId = entry.x(entry.I).w();
							}
							if (key != null) {
								// It is saved under the same form key that loadFormData passes to
								// getSelection, so the next load picks this record again.
								sp.saveSelection(key, keyId, idx, false);
							}
						}
					}

					HashMap<String, b_2> selectedMap = dlg.selectionState.selectedEntries;
					selectedEntries = selectedMap;
					applySelections(selectedMap.entrySet());
				}
			}

			String newLabel = getString(StringIds.btn_back);
			if (frag.cancelButton != null) {
				frag.cancelButton.setText(newLabel);

			}
			// The label, back stack and fill button are updated even when no selection fragment
			// was found.
			frag.getSupportFragmentManager().S();
			frag.showFillButton();
			DimenUtil.adjust(getActivity());
		}
	}


}
