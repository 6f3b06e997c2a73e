/*
 * Extends SecurityEvent with the details of a detected attack. Two ComponentIdentification values,
 * from the Eclipse Hyades Common Base Event model, name the originating and targeted components.
 * Free-form strings carry the classification, a reference for it and a confidence, while impact
 * type and response draw on the constants declared here.
 */
package com.ibm.events.security;

import org.eclipse.hyades.logging.events.cbe.ComponentIdentification;

/**
 * Security attack event: identifies the attacker and the targeted component,
 * with classification, impact type, response and confidence.
 *
 */

public interface SecurityAttackEvent extends SecurityEvent {

    /**
     * The impact-type values suit setImpactType and are lower-case strings. "user" and "file" also
     * occur as constant values in other interfaces here, so the meaning of a string depends on the
     * field it is stored in.
     */
    public final static String IMPACTTYPE_ADMIN = "admin";
    public final static String IMPACTTYPE_DOS = "dos";
    public final static String IMPACTTYPE_FILE = "file";
    public final static String IMPACTTYPE_RECON = "recon";
    public final static String IMPACTTYPE_USER = "user";
    public final static String IMPACTTYPE_OTHER = "other";

    /**
     * These response values suit setResponse, which, like every setter here, takes any String.
     */
    public final static String RESPONSE_INSTALLEDBLOCK = "installedBlock";
    public final static String RESPONSE_SENTNOTIFICATION = "sentNotification";
    public final static String RESPONSE_TAKENOFFLINE = "takenOffline";

    /**
     * ComponentIdentification is the Common Base Event component descriptor, so both ends of the
     * attack are described in the same structure the event model uses elsewhere.
     */
    public void setAttacker(ComponentIdentification attacker);

    public ComponentIdentification getAttacker();

    public void setTarget(ComponentIdentification target);

    public ComponentIdentification getTarget();

    public void setClassification(String classification);

    public String getClassification();

    public void setClassificationReference(String classificationReference);

    public String getClassificationReference();

    public void setImpactType(String impactType);

    public String getImpactType();

    public void setResponse(String response);

    public String getResponse();

    /**
     * Confidence is a String, not a number, so no range or scale is fixed by this interface.
     */
    public void setConfidence(String confidence);

    public String getConfidence();

}
