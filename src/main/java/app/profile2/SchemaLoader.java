package app.profile2;

import xsd.SchemaParticle;
import xsd.SchemaType;
import xsd.SchemaParser;
import xsd.ComplexTypeInfo;
import xsd.SchemaSequence;
import xsd.SchemaElementRef;
import xsd.SchemaDocument;
import xsd.SchemaTypeDef;
import xsd.SchemaTypeTable;
import xsd.SchemaListType;
import xsd.SchemaTypeRef;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.Vector;

import javax.xml.namespace.QName;
import javax.xml.transform.stream.StreamSource;

import net.nordedex.schema.Element;

public final class SchemaLoader {
    
    /**
     * Loads schema into the store
     * @param stream Stream to load schema from
     * @return ProfileStore
     */
    public static ProfileStore load(InputStream stream) {
        ProfileStore store = new ProfileStore();

        SchemaParser processor = new SchemaParser();
        SchemaDocument schema = processor.read(new StreamSource(stream));

        //Load up all types
        HashMap<String, FieldInfo> types = readTypes(schema);
        HashMap<String, FieldInfo> typesMap = store.types;
        typesMap.clear();
        typesMap.putAll(types);

        //Read all elements from the document
        SchemaParticle profileElement = schema.getElementByName(new QName(schema.targetNamespace, "Profile"), false, null);
        // Top-level elements have no parent element and inherit no unbounded or repeating flags.
        ArrayList<Element> profileChildren = buildElements(null, schema, profileElement, store, false, false);
            
        // References are resolved only after the whole tree is built, and resolving replaces each
        // top-level element's children.
        resolveElements(schema, profileChildren, store);

        //Stuff the read information into the store
        store.setElements(profileChildren);
        store.schemaVersion = schema.version;

        return store;
    }

    /**
     * Creates a list elements for the given particle (tree structure)
     * Elements have children and attributes set properly.
     * @param element Parent we're loading a tree structure for
     * @param schema SchemaDocument
     * @param particle Inner particle
     * @param store Profile Store
     * @param parent True if the parent element has a maxOccurs of infinity, false otherwise
     * @param repeating True if the parent element is repeating, false otherwise
     * @return ArrayList<Element> List of child elements
     */
    public static ArrayList<Element> buildElements(Element element, SchemaDocument schema, SchemaParticle particle, ProfileStore store, boolean parent, boolean repeating) {

        ArrayList<Element> elements = new ArrayList<Element>();
        SchemaType type = particle.schemaType;

        //Check for built in types
        QName elementName = particle.schemaTypeName;
        if (type == null && elementName != null) {
            String elementString = elementName.toString();
            // Day, Month and Year are not looked up as elements, so their type stays null unless
            // set on the particle.
            if (!(elementString.equals("Day") || elementString.equals("Month") || elementString.equals("Year"))) {
                SchemaParticle inner = schema.getElementByName(particle.schemaTypeName, true, null);
                if (inner != null) {
                    type = inner.schemaType;
                }
            }
        }

        //Check for inner elements
        if (type != null && type.getClass() == SchemaElementRef.class) {
            SchemaTypeRef reference = ((SchemaElementRef) type).particle;

            //Attempt to get a SchemaType reference
            SchemaElementRef elementRef = (SchemaElementRef) type;
            if (reference == null) {
                // Without a direct particle the content model must be a ComplexTypeInfo; its base
                // type gives the inherited fields.
                ComplexTypeInfo info = (ComplexTypeInfo) elementRef.contentModel.getContent();
                reference = info.particle;

                String name = info.baseTypeName.toString();
                FieldInfo fieldInfo = store.types.get(name);
                // The base type name must be in store.types, or fieldInfo is null here.
                if (fieldInfo.kind == FieldInfo.InputKind.COMPLEX) {
                    //We want to make sure to create a deep copy of the schema, otherwise any changes we 
                    //make will be made to all instances of each element created as a result of this
                    //"parsing" process
                    ArrayList<Element> fieldHolder = fieldInfo.elements;
                    ArrayList<Element> children = new ArrayList<Element>();

                    for (Element field : fieldHolder) {
                        // Copy each base field so that flag changes affect only this use.
                        Element child = new Element(field);
                        if (parent) {
                            child.getDetails().unbounded = true;
                        }
                        if (repeating) {
                            child.getDetails().repeating = true;
                        }

                        children.add(child);
                    }

                    elements.addAll(children);
                }
            }

            //If we've got a sequence, create child elements
            if (reference != null && reference.getClass() == SchemaSequence.class) {
                SchemaSequence compositor = (SchemaSequence) reference;
                Vector<SchemaParticle> subparticles = compositor.items.collection;
                for (SchemaParticle sp : subparticles) {

                    Element tempElement = new Element(sp);

                    //Check if we've got a repeating element and record the fact so we know if any of 
                    //it's parents are repeating elements or not
                    boolean maxOccurs = false;
                    boolean alwaysRepeats = false;
                    // An unbounded sequence makes the enclosing element expandable and unbounded.
                    if (compositor.maxOccurs == Long.MAX_VALUE && element != null) {
                        //We've got a repeating element
                        maxOccurs = true;
                        element.getDetails().expandable = true;
                        element.getDetails().unbounded = true;
                    }

                    if (compositor.repeated) {
                        //Aggregate repeating element tracking 
                        if (element != null) {
                            element.getDetails().repeating = true;
                        }
                        tempElement.getDetails().repeating = true;
                        alwaysRepeats = true;
                    }

                    //Maintain the repeating element flag if it came from an ancestor
                    if (parent) {
                        // Inherited flags are combined with this sequence's own, so descendants
                        // keep unbounded or repeating once any ancestor has it.
                        maxOccurs = parent;
                    }
                    if (repeating) {
                        alwaysRepeats = repeating;
                    }

                    //Inherit any repeating element properties from the parent element
                    if (element != null) {
                        if (parent) {
                            tempElement.getDetails().unbounded = true;
                            element.getDetails().unbounded = true;
                        }

                        if (repeating) {
                            tempElement.getDetails().repeating = true;
                            element.getDetails().repeating = true;
                        }
                    }

                    elements.add(tempElement);

                    ArrayList<Element> children = buildElements(tempElement, schema, sp, store, maxOccurs, alwaysRepeats);
                    tempElement.setChildren(children);
                }
            }
        }
        //Track the list type on the parent element
        if (type != null && type.getClass() == SchemaListType.class) {
            FieldInfo info = new FieldInfo(type);
            if (info.kind == FieldInfo.InputKind.LIST) {
                // A list type is recorded only when the element has no typeName. element must not
                // be null for a list type.
                if (element.getDetails().typeName == null) {
                    element.getDetails().listType = info;
                }
            }
        }

        return elements;
    }

    /**
     * Attempts to parse out and resolve all element references
     * @param schema Schema document to use
     * @param elements Element list to resolve
     * @param store Store
     */
    public static void resolveElements(SchemaDocument schema, ArrayList<Element> elements, ProfileStore store) {
        for (Element element : elements) {
            String ref = null;
            if (element.getDetails().reference != null) {
                ref = element.getDetails().reference.name;
            }

            // Each element needs a reference, because a null local part makes the QName
            // constructor throw IllegalArgumentException.
            SchemaParticle top = schema.getElementByName(new QName(schema.targetNamespace, ref), false, null);
            ArrayList<Element> resolvedElements = buildElements(element, schema, top, store, false, false);
            element.setChildren(resolvedElements);
        }
    }

    /**
     * @param schema Schema Document to use
     * @return HashMap Dictionary of types
     */
    public static HashMap<String, FieldInfo> readTypes(SchemaDocument schema) {
        HashMap<String, FieldInfo> types = new HashMap<String, FieldInfo>();

        SchemaTypeTable table = schema.schemaTypes;
        Set<Object> keySet = table.collection.keySet();
        for (Object name : keySet) {
            QName qname = QName.valueOf(name.toString());
            SchemaTypeDef def = (SchemaTypeDef) table.collection.get(qname);
            FieldInfo inputType = new FieldInfo(def);

            // Keys are the string form of each table key, which is how base types are looked up
            // when elements are built.
            types.put(name.toString(), inputType);
        }

        return types;
    }

    /**
     * Loads schema into the store
     * @param context
     * @return returns the store or null
     */
    public static ProfileStore loadSchema(Context context) {

        ProfileStore store = null;
        InputStream schema = null;
        try {
            schema = context.getAssets().open(app.resources6.SchemaVersion.schema.getFileName());

            store = SchemaLoader.load(schema);
        } catch (IOException ie) {
            Log.e("SchemaLoader", "Unable to load schema", ie);
        } finally {
            if (schema != null) {
                try {
                    schema.close();
                } catch (IOException ce) {
                    Log.e("SchemaLoader", "Unable to close schema stream", ce);
                }
            }
        }

        return store;
    }
}
