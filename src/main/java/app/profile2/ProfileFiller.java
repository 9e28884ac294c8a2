package app.profile2;

import helpers.ToStringHelper;

import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;

import encoding.PathEncoder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.nordedex.ProfileEditor;
import net.nordedex.ProfileReader;
import net.nordedex.ValueStore;
import net.nordedex.schema.Element;

import androidx.compose.ui.graphics.vector.PathBuilder;

import text.TextJoiner;

/**
 * Reads and edits the expandable entries of the profile
 */
public final class ProfileFiller {

    public final ValueStore store;

    /**
     * ProfileFiller constructor
     * @param store Profile data store
     */
    public ProfileFiller(ValueStore store) {
        this.store = store;
    }

    /**
     * Determines if the given element has been filled in by the user
     * @param tkn Profile reader
     * @param entry The entry we're checking
     * @return True if the element has been filled
     */
    public static boolean isFilled(ProfileReader tkn, Element entry) {
        // A null entry counts as not filled.
        if (entry == null) {
            return false;
        }

        boolean fieldsFilled = false;
        // Only expandable or unbounded elements can count as filled; any other element returns
        // false even if a value is stored under its key.
        if (entry.getDetails().expandable || entry.getDetails().unbounded) {
            if (entry.hasChildren()) {
                // A child only counts if it is itself expandable or unbounded, since the same rule
                // applies to it.
                for (Element child : entry.getDetails().children) {
                    if (isFilled(tkn, child)) {
                        fieldsFilled = true;
                        break;
                    }
                }
            } else {
                // The reader must also be a ProfileEditor, or this cast throws ClassCastException.
                String value = ((ProfileEditor) tkn).getValue(entry.getDetails().key);
                // A blank value or an excluded element does not count as filled.
                if (value != null && !value.trim().equals("") && !entry.isExcluded()) {
                    fieldsFilled = true;
                }
            }
        }
        return fieldsFilled;
    }

    /**
     * Given an indexed element identifier (e.g. profile.child1[2].child2[3])
     * that attempts to retrieve the index of the element (child[2])
     * @param path Path of element
     * @return int Index of element (2), or -1 if there is none
     */
    public static int parseIndex(String path) {
        // The match is non-greedy and only the first bracket is used, so
        // "profile.child1[2].child2[3]" gives 2, not 3.
        Pattern p = Pattern.compile("\\[(.*?)\\]");
        Matcher m = p.matcher(path);

        if (m.find()) {
            // Anything in the brackets that is not an integer, including "[]", throws
            // NumberFormatException.
            return Integer.parseInt(m.group(1));
        }

        return -1;
    }
    /**
     * Given a formatted and indexed element path (e.g. profile.child1[2].child2[3])
     * attempt to retrieve the corresponding element
     * @param path Path of element
     * @param parent Parent
     * @return Element Element given by path
     */
    public static Element findElement(String path, Element parent) {
        // Only used for the leaf comparison; the recursion passes the original path so each level
        // strips it again.
        String cleanPath = stripIndices(path);

        Element element = null;
        // The search is depth-first and the first match wins.
        if (parent != null && parent.hasChildren()) {
            for (Element child : parent.getDetails().children) {
                element = findElement(path, child);
                if (element != null) {
                    break;
                }
            }
        } else {
            // parent must not be null here, since a null parent reaches this branch.
            if (parent.getPath().equals(cleanPath)) {
                element = parent;
            }
        }

        return element;
    }

    /**
     * Given an Element, returns a formatted key that corresponds to the instances
     * for that class.
     * @param element Element to get count for
     * @return String Key Name for the element's instance count
     */
    public static String countKey(Element element) {
        // For a baseKey of "CreditCards.CreditCard" this gives "CreditCards.CreditCard.Count".
        return ToStringHelper.concat(new StringBuilder(), element.getDetails().baseKey, ".Count");
    }

    /**
     * Removes all array indices
     * @param path Path to strip array indices from
     * @return Cleaned path
     */
    public static String stripIndices(String path) {
        // Removes numeric brackets and one trailing dot, so "profile.child1[2].child2[3]." becomes
        // "profile.child1.child2"; non-numeric brackets are kept.
        return path != null ? path.replaceAll("\\[\\d+\\]|\\.$|", "") : null;
    }

    /**
     * Determines if the given sub-tree has data in it or not
     * @param tkn Profile reader
     * @param parent Parent to check
     * @return True if yes, false otherwise
     */
    public static boolean containsData(ProfileReader tkn, Element parent) {
        boolean result = false;
        if (parent == null) {
            return result;
        }

        if (parent.hasChildren()) {
            //A parent without any children counts as containing data
            result = true;
            // The loop overwrites the starting true, so a parent with children is true only if
            // some child holds data; the starting value survives only for an empty list.
            List<Element> children = parent.getDetails().children;
            for (int ii = 0; ii < children.size(); ii++) {
                result = containsData(tkn, children.get(ii));
                if (result) {
                    break;
                }
            }
        } else {
            // Unlike isFilled, any leaf counts here, whatever its expandable flags or exclusion.
            String value = ((ProfileEditor) tkn).getValue(parent.getDetails().key);

            if (value == null || value.trim().equals("")) {
                result = false;
            } else {
                result = true;
            }
        }
        return result;
    }

    /**
     * Looks up the element for the given path, stopping at the first expandable element
     * @param tree Profile data tree
     * @param path Path of the element we're looking for
     * @return Element
     */
    public static Element findElementByPath(SharedProfileStore tree, String path) {
        Element element = null;

        String cleanPath = stripIndices(path);
        String[] components;
        int length = 0;

        if (cleanPath != null) {
            components = cleanPath.split("\\.");
            length = components.length;
            // This is null if the stripped path is not in the tree, and then null is returned.
            element = tree.getElement(cleanPath);

            if (element != null) {
                int ii = 1;
                // At most length - 1 steps are taken. For "A.B.C", C and B are checked and A is
                // returned even if it is not expandable.
                while (ii < length) {
                    if (element != null) {
                        //Did we reach an expandable element? If so, return it
                        if (element.getDetails().expandable) {
                            return element;
                        }

                        // This becomes null when the parent path is unknown, and the remaining
                        // steps then do nothing.
                        element = tree.getElement(element.getParentPath());
                    }
                    ii++;
                }
            }
        }

        return element;
    }

    /**
     * Counts the empty mandatory fields in a given sub-tree
     * @param tree Profile tree
     * @param element Element to check
     * @param mandatoryFields Mandatory field set
     * @return Number of empty fields
     */
    public static int countEmptyFields(ValueStore tree, Element element, HashMap mandatoryFields) {
        int count = 0;

        if (element == null) {
            return count;
        }

        if (element.hasChildren()) {
            List<Element> children = element.getDetails().children;
            for (int ii = 0; ii < children.size(); ii++) {
                count += countEmptyFields(tree, children.get(ii), mandatoryFields);
            }
        } else {
            String key = element.getDetails().key;
            if (element.isIndexed()) {
                // Indexed elements are read under the encoded key, but they are matched against
                // mandatoryFields by the raw key.
                key = PathEncoder.encode(key);
            }
            String value = tree.getValue(key);


            if ((value == null || value.trim().equals("")) && element.getDetails().mandatory) {
                // A blank mandatory leaf is only counted if mandatoryFields holds an Element with
                // the same key. Its values must be Elements, or the cast throws.
                Iterator iter = mandatoryFields.entrySet().iterator();
                while (iter.hasNext()) {
                    Map.Entry field = (Map.Entry) iter.next();
                    Element e = (Element) field.getValue();
                    if (e.getDetails().key.equals(element.getDetails().key)) {
                        // The break counts each leaf at most once, even when several entries share
                        // its key.
                        count++;
                        break;
                    }
                }
            }
        }
        return count;
    }

    /**
     * Adds a new entry to the profile
     * @param element Element of the entry to add
     * @param managed True to wrap the changes in a transaction
     * @return New instance count, or -1 if the element has no parent
     */
    public final int addEntry(Element element, boolean managed) {

        // ValueStore is used as a ProfileEditor, so the store must be one.
        net.nordedex.ProfileEditor tkn = this.store;

        if (managed) {
            tkn.beginTransaction();
        }

        Element parent = element.getParent();
        if (parent == null) {
            ProfileFiller.class.toString();
            if (managed) {
                tkn.commit();
            }
            return -1;
        }

        // The count is kept on the parent, not on the element being added.
        String countKey = countKey(parent);
        String instances = tkn.getValue(countKey(parent));

        int index = 0;
        if (instances != null) {
            // The new entry takes the old count as its index, so a count of "2" gives index 2 and
            // stores "3". A missing count means index 0.
            index = Integer.parseInt(instances);
        }

        int count = index + 1;
        instances = String.valueOf(count);

        tkn.setValue(countKey, instances);

        //Get the list of element indices stored for this element (a list of possible values with a key in the form of 
        //elementKey.All ->key["CreditCards.CreditCard.All"], value = "1,2,3"
        String key = ToStringHelper.concat(new StringBuilder(), element.getDetails().baseKey, ".All");
        // This list is keyed by baseKey with ".All", the same key getIndices and removeEntry use.
        String result = tkn.getValue(key);

        if (result == null) {
            result = "";
        }
        StringBuilder builder = new StringBuilder(result);

        //If the list is not empty, append a comma delimiter
        if (builder.length() > 0) {
            builder.append(",");
        }
        //Append the new instance
        builder.append(index);

        result = builder.toString();

        tkn.setValue(key, result);

        // Count the delimiters to get the position of the new entry in the list
        int position = 0;
        if (result != null && !TextUtils.isEmpty(result) && !TextUtils.isEmpty(",")) {
            int sCount = 0;
            int p = -1;
            while((p = result.toString().indexOf(",", p + 1)) != -1) {
                sCount++;
            }
            position = sCount;
        }

        // Fill in default values of the new entry
        String s = parent.getDetails().key;
        if(s != null) {
            if(s.contains("CreditCards.CreditCard") || s.contains("IdentificationDetails.Licenses.License")
                    || s.contains("IdentificationDetails.Passports.Passport")) {
                String first = tkn.getValue("PersonalDetails.FirstName");
                String last = tkn.getValue("PersonalDetails.LastName");
                if(first == null) {
                    first = "";
                }
                if(last == null) {
                    last = "";
                }
                // If one part is missing, a stray space remains, for example "First ". The trim
                // only decides whether anything is written.
                String fullName = first + " " + last;
                if(fullName.trim().length() > 0) {
                    if(s.contains("CreditCards.CreditCard")) {
                        tkn.setValue("CreditCards.CreditCard[{index}].NameOnCard"
                                .replace("{index}", Integer.toString(index)), fullName);
                    }
                    if(s.contains("IdentificationDetails.Licenses.License")) {
                        tkn.setValue("IdentificationDetails.Licenses.License[{index}].Name"
                                .replace("{index}", Integer.toString(index)), fullName);
                    }
                    if(s.contains("IdentificationDetails.Passports.Passport")) {
                        tkn.setValue("IdentificationDetails.Passports.Passport[{index}].Name"
                                .replace("{index}", Integer.toString(index)), fullName);
                    }
                }
            } else if(s.contains("Passwords.Password")) {
                // Nicknames follow the position, not the index, so the third listed entry becomes
                // "Password 3" even if its index is 4.
                tkn.setValue("Passwords.Password[{index}].NickName"
                        .replace("{index}", Integer.toString(index)), "Password " + Integer.toString(position + 1));
            } else if(s.contains("Usernames.Username")) {
                tkn.setValue("Usernames.Username[{index}].NickName"
                        .replace("{index}", Integer.toString(index)), "Username " + Integer.toString(position + 1));
            }
        }

        if (managed) {
            tkn.commit();
        }

        // instances was set above, so this returns the new count.
        return instances != null ? Integer.parseInt(instances) : 0;
    }

    /**
     * Clears data on the fly
     * @param element Element to clear
     * @param context Application context
     */
    public final void clearData(Element element, Context context) {
        // Only the children's keys are removed, not this element's own key. children must not be
        // null.
        List<Element> children = element.getDetails().children;

        for (int ii = 0; ii < children.size(); ii++) {
            Element child = children.get(ii);

            net.nordedex.ProfileEditor tkn = this.store;

            // Depth-first: a child's subtree is cleared before the child's own key and count key
            // are removed.
            if (child != null && child.hasChildren()) {
                clearData(child, context);
                
                tkn.remove(child.getDetails().key);
                //Delete the element count for this entry
                tkn.remove(countKey(child));
            } else if (child != null && child.getDetails().key != null) {
                tkn.remove(child.getDetails().key);
                //Delete the element count for this entry
                tkn.remove(countKey(child));

                // Image fields also have a file under the app's files directory, named after the
                // key with ".jpg" added. That file is deleted, and the result of the delete is
                // ignored.
                if (child.getDetails().key.contains("ImageData")) {
                    String key = child.getDetails().key;
                    String path = new File(new ContextWrapper(context).getFilesDir(), key + ".jpg")
                            .getPath();
                    File file = new File(path);
                    if (file.exists()) file.delete();
                }
            }
        }
    }

    /**
     * Retrieves the entries for a given expandable element path
     * @param path Expandable element
     */
    public final ArrayList<Element> getEntries(Element path) {
        ArrayList<Element> entries = new ArrayList<Element>();

        //Get the basic parent that has entries
        Element root = null;
        // Entries exist only under an expandable, indexed element. Otherwise the list is empty.
        if (path != null && path.getDetails().expandable && path.isIndexed()) {
            // The first non-null child is the template that every entry is copied from.
            for (Element element : path.getDetails().children) {
                if (element != null) {
                    root = element;
                    break;
                }
            }
        }

        if (root != null) {
            entries.addAll(expandEntries(root));
        }
        return entries;
    }

    /**
     * Retrieve the indices for the given element
     * @param element Element to get indices for
     * @return int[] Index list
     */
    public final int[] getIndices(Element element) {
        String listKey, stringDict;
        String[] keys;

        listKey = element.getDetails().baseKey;
        listKey = TextJoiner.join(listKey, ".All");

        stringDict = this.store.getValue(listKey);
        //If stringDict is null, it means we haven't created this element's entry index dictionary. Create it by assuming
        //the element contains 0 through (count of all of this element)
        if (stringDict == null) {
            //Use the element's base key to look up the count
            int numElements = getCount(element.getDetails().baseKey);

            StringBuilder builder = new StringBuilder();
            for (int ii = 0; ii < numElements; ii++) {
                if (builder.length() > 0) {
                    builder.append(",");
                }

                builder.append(ii);
            }

            stringDict = builder.toString();
            //Store the entry dictionary
            this.store.setValue(listKey, stringDict);
        }

        keys = stringDict.split(",");

        ArrayList<String> elements = new ArrayList<String>();

        for (String key : keys) {
            // Empty tokens are skipped, so an empty list gives an empty array instead of failing
            // in parseInt.
            if (key.length() > 0) {
                elements.add(key);
            }
        }
        //Return the elements
        int[] entries = new int[elements.size()];


        for (int ii = 0; ii < elements.size(); ii++) {
            entries[ii] = Integer.parseInt(elements.get(ii));
        }

        return entries;
    }

    public final int getCount(String key) {
        key = TextJoiner.join(key, ".Count");
        String value = this.store.getValue(key);
        // A missing count reads as 0. A non-numeric stored value throws NumberFormatException.
        return value != null ? Integer.parseInt(value) : 0;
    }

    /**
     * Creates a copy of the element for every stored index
     * @param element Element to expand
     * @return ArrayList<Element> List of child elements
     */
    public final ArrayList<Element> expandEntries(Element element) {
        //Create entry element for every entry
        //Set each entry's index to the stored value
        ArrayList<Element> entries = new ArrayList<Element>();

        int[] indices = getIndices(element);

        // position is the order in the list and index is the stored index. For "0,2,5" the
        // positions are 0, 1, 2 and the indices 0, 2, 5.
        for (int ii = 0; ii < indices.length; ii++) {
            // Each entry is its own copy, so setting its index leaves the template unchanged.
            Element entry = new Element(element);
            entry.getDetails().position = ii;
            entry.setIndex(indices[ii]);
            entries.add(entry);
        }

        return entries;
    }


    /**
     * Remove an entry from the content store
     * @param parent Parent to remove the entry from
     * @param entry Entry that'll be removed
     * @param context Application context
     */
    public final void removeEntry(Element parent, Element entry, Context context) {
        parent = parent.getParent();
        parent = new Element(parent);

        // The entry's data is cleared before its index is dropped from the list.
        clearData(entry, context);

        // This takes the first bracket in the key. If there is none, it is -1, no index is
        // dropped, and the list is still rewritten.
        int index = parseIndex(entry.getDetails().key);

        int[] indices = getIndices(entry);

        StringBuilder newValue = new StringBuilder();
        for (int ii : indices) {
            // The count is not lowered, so addEntry keeps handing out higher indices after a
            // removal.
            if (ii != index) {
                if (newValue.length() > 0) {
                    newValue.append(",");
                }

                newValue.append(ii);
            }
        }

        String stringDict  = newValue.toString();
        String listKey = ToStringHelper.concat(new StringBuilder(), entry.getDetails().baseKey, ".All");
        net.nordedex.ProfileEditor tkn = this.store;
        tkn.setValue(listKey, stringDict);
        tkn.commit();
    }
}
