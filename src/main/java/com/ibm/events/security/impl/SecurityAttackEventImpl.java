/*
 * A security event that stores its fields as properties in the inherited secEventMap under fixed
 * keys, and marks the wrapped CommonBaseEvent with the IBM_SECURITY_ATTACK extension name. String
 * fields are wrapped as type 7 primitives. Both component ids are wrapped as composites whose
 * children are built from the component id at the time they are read. validate checks this event's
 * required fields and then hands on to the inherited checks.
 */
package com.ibm.events.security.impl;

import com.ibm.events.security.SecurityAttackEvent;
import com.ibm.events.security.util.SecurityEventErrorMessages;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.ComponentIdentification;
import org.eclipse.hyades.logging.events.cbe.ValidationException;

class SecurityAttackEventImpl extends SecurityEventImpl implements
        SecurityAttackEvent
{
    private static final long serialVersionUID = 5542601028407834185L;

    public SecurityAttackEventImpl(CommonBaseEvent baseEvent)
    {
        // The extension name is set after the base constructor, so it replaces any extension name
        // set earlier.
        super(baseEvent);

        commonBaseEvent.setExtensionName("IBM_SECURITY_ATTACK");
    }

    public void setAttacker(ComponentIdentification attacker)
    {
        // Attacker and target are carried as elements whose children are the component id's fields
        // as they are when the event is mapped. The getters return the objects themselves.
        this.secEventMap.put(ATTACKER, componentIdProperty(ATTACKER, attacker));
    }

    public ComponentIdentification getAttacker()
    {
        return getComponentId(ATTACKER);
    }

    public void setTarget(ComponentIdentification target)
    {
        this.secEventMap.put(TARGET, componentIdProperty(TARGET, target));
    }

    public ComponentIdentification getTarget()
    {
        return getComponentId(TARGET);
    }

    private ComponentIdentification getComponentId(String name)
    {
        SecurityEventProperty prop = (SecurityEventProperty) this.secEventMap.get(name);
        // Gives null when nothing was set under that key; otherwise the value is the component id
        // object stored by componentIdProperty.
        return prop == null ? null : (ComponentIdentification) prop.getEventPropertyValue();
    }

    /**
     * A component id as an element: each of its fields set by the time the event is mapped is a
     * string child. The property's value is the component id itself.
     */
    private static SecurityEventProperty componentIdProperty(String name,
            final ComponentIdentification componentId)
    {
        // The empty list leaves the inherited map empty, so addChild and validate on this property
        // see none of the component id's fields. Only the overridden getChildren reflects them.
        return new CompositeSecurityEventProperty(name, Collections.EMPTY_LIST) {
            public Object getEventPropertyValue()
            {
                return componentId;
            }

            public Map getChildren()
            {
                Map children = new HashMap();
                // Walks every EMF attribute of the component id's class, inherited ones included,
                // and skips attributes left null. Each other value is stored under its attribute
                // name as a type 7 string, so a component id with two fields set yields two
                // children.
                for (Iterator iter = componentId.eClass().getEAllAttributes().iterator(); iter.hasNext();) {
                    EAttribute field = (EAttribute) iter.next();
                    Object value = componentId.eGet(field);
                    if (value != null) {
                        children.put(field.getName(), new PrimitiveSecurityEventProperty(
                                field.getName(), 7, value.toString()));
                    }
                }
                return children;
            }
        };
    }

    public void setClassification(String classification)
    {
        // A null classification fails in the PrimitiveSecurityEventProperty constructor. A second
        // call replaces the first value under the same key.
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
                CLASSIFICATION, 7,
                classification);

        this.secEventMap.put(CLASSIFICATION, prop);
    }

    public String getClassification()
    {
        return (String) this.getPropertyValue(CLASSIFICATION);
    }

    public void setClassificationReference(String classificationRef)
    {
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
                CLASSIFICATION_REF, 7,
                classificationRef);

        this.secEventMap.put(CLASSIFICATION_REF, prop);
    }

    public String getClassificationReference()
    {
        return (String) this.getPropertyValue(CLASSIFICATION_REF);
    }

    public void setImpactType(String impactType)
    {
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
                IMPACT_TYPE, 7, impactType);

        this.secEventMap.put(IMPACT_TYPE, prop);
    }

    public String getImpactType()
    {
        return (String) this.getPropertyValue(IMPACT_TYPE);
    }

    public void setResponse(String response)
    {
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
                RESPONSE, 7, response);

        this.secEventMap.put(RESPONSE, prop);
    }

    public String getResponse()
    {
        return (String) this.getPropertyValue(RESPONSE);
    }

    public void setConfidence(String confidence)
    {
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
                CONFIDENCE, 7, confidence);

        this.secEventMap.put(CONFIDENCE, prop);
    }

    public String getConfidence()
    {
        return (String) this.getPropertyValue(CONFIDENCE);
    }

    public void validate() throws ValidationException {
        // Classification, its reference and the impact type are required and are checked in that
        // order, so only the first missing one is reported. The inherited checks run only after
        // all three pass.
        if(this.getClassification() == null){
            throw new ValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ,CLASSIFICATION,"IBM_SECURITY_ATTACK"));
        }
        if(this.getClassificationReference() == null){
            throw new ValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ,CLASSIFICATION_REF,"IBM_SECURITY_ATTACK"));
        }
        if(this.getImpactType() == null){
            throw new ValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ,IMPACT_TYPE,"IBM_SECURITY_ATTACK"));
        }
        
        super.validate();
    }    
}
