package com.ibm.security.events.sef;

/**
 * Attack event. In EventTypeHashMap the type IBM_SECURITY_ATTACK maps to SecurityAttackEventImpl.
 * Attacker and target are both ComponentIdType, so each carries its own location, location type
 * and component fields. Impact type and response should take the IMPACTTYPE_* and RESPONSE_*
 * values, but their setters take any String and nothing here checks them. Classification,
 * classification reference and confidence are free text. Confidence is a String, so no numeric
 * range is enforced. IMPACTTYPE_USER and IMPACTTYPE_FILE share their text with constants of other
 * interfaces, so compare these values only within the impact type field.
 */
public interface SecurityAttackEvent
        extends SecurityEvent {
    // Impact types
    /**
     * The administrative impact type flag
     */
    public static final String IMPACTTYPE_ADMIN = "admin";

    /**
     * The denial_of_service impact type flag
     */
    public static final String IMPACTTYPE_DOS = "dos";

    /**
     * The file impact_type flag
     */
    public static final String IMPACTTYPE_FILE = "file";

    /**
     * The reconnaissance impact_type flag
     */
    public static final String IMPACTTYPE_RECON = "recon";

    /**
     * The user_access impact_type flag
     */
    public static final String IMPACTTYPE_USER = "user";

    /**
     * The other impact_type flag
     */
    public static final String IMPACTTYPE_OTHER = "other";

    // Response types
    /**
     * The installed_block response flag
     */
    public static final String RESPONSE_INSTALLEDBLOCK = "installedBlock";

    /**
     * The sent_notification response flag
     */
    public static final String RESPONSE_SENTNOTIFICATION = "sentNotification";

    /**
     * The service offline response flag
     */
    public static final String RESPONSE_TAKENOFFLINE = "takenOffline";

    // Attacker
    /**
     * The information of the of attacker ComponentId
     *
     * @param aAttacker
     *                 Sets the Attack sub element to the
     *                 attack event
     */
    public void setAttacker(
            final ComponentIdType aAttacker );

    /**
     * Get the attacker information
     *
     * @return the attacker information object
     */
    public ComponentIdType getAttacker();

    // Target
    /**
     * Set the target information
     *
     * @param aTarget
     *               the target information of the event
     */
    public void setTarget(
            final ComponentIdType aTarget );

    /**
     * Get the target information
     *
     * @return the target information
     */
    public ComponentIdType getTarget();

    // Classification
    /**
     * Set the classification information
     *
     * @param aClassification
     */
    public void setClassification(
            final String aClassification );

    /**
     * Get the classification information
     *
     * @return the classification
     */
    public String getClassification();

    // ClassificationReference
    /**
     * Set the ClassificationReference information
     *
     * @param classificationReference
     */
    public void setClassificationReference(
            final String classificationReference );

    /**
     * Get the ClassificationReference information
     *
     * @return the ClassificationReference
     */
    public String getClassificationReference();

    // ImpactType
    /**
     * Set the impact type information
     *
     * @param aImpactType
     *                   the impact type of the event
     */
    public void setImpactType(
            final String aImpactType );

    /**
     * Get the impact type information
     *
     * @return the impact type
     */
    public String getImpactType();

    // Response
    /**
     * Set the response information
     *
     * @param response
     */
    public void setResponse(
            final String response );

    /**
     * Get the response information
     *
     * @return the response
     */
    public String getResponse();

    // Confidence
    /**
     * Set the confidence information
     *
     * @param confidence
     */
    public void setConfidence(
            final String confidence );

    /**
     * Get the confidence information
     *
     * @return the confidence
     */
    public String getConfidence();

}
