/*
 * Represents an attack security event on top of SecurityEventImpl, keeping every field in the
 * inherited secEventMap. The two ComponentIdType fields are put in the map as given. The five
 * string fields are each wrapped in a PrimitiveSecurityEventProperty with type code 7 and read
 * back through the inherited getPropertyValue. validate() checks this event's required fields in a
 * fixed order, throws SecurityEventValidationException naming the first one missing, and then runs
 * the parent's validation, so populate the event before validating it.
 */
package com.ibm.security.events.sef.impl;

import com.ibm.security.events.sef.ComponentIdType;
import com.ibm.security.events.sef.SecurityAttackEvent;
import com.ibm.security.events.sef.SecurityEventValidationException;
import com.ibm.security.events.sef.util.SecurityEventErrorMessages;

class SecurityAttackEventImpl extends SecurityEventImpl implements
		SecurityAttackEvent {
	private static final long serialVersionUID = 5542601028407834185L;

	public SecurityAttackEventImpl(String onAction) {
		super(onAction);
	}

	/**
	 * Stores the component object itself rather than a wrapped property, which is why the matching
	 * getter casts the raw map value straight back; a later call replaces the earlier value under
	 * the same key.
	 */
	public void setAttacker(ComponentIdType attacker) {
		this.secEventMap.put(ATTACKER,
				attacker);
	}

	public ComponentIdType getAttacker() {
		return (ComponentIdType) this.secEventMap
				.get(ATTACKER);
	}

	public void setTarget(ComponentIdType target) {
		this.secEventMap.put(TARGET, target);
	}

	public ComponentIdType getTarget() {
		return (ComponentIdType) this.secEventMap
				.get(TARGET);
	}

	/**
	 * Uses the same wrapping and type code 7 as every string setter in this class, so the getter
	 * can unwrap it through getPropertyValue; validate() treats this value as required.
	 */
	public void setClassification(String classification) {
		PrimitiveSecurityEventProperty classificationProperty = new PrimitiveSecurityEventProperty(
				CLASSIFICATION,
				7, classification);
		this.secEventMap.put(CLASSIFICATION,
				classificationProperty);
	}

	public String getClassification() {
		return (String) getPropertyValue(CLASSIFICATION);
	}

	/**
	 * Also required by validate(); it is stored under its own key, separate from classification.
	 */
	public void setClassificationReference(String classificationReference) {
		PrimitiveSecurityEventProperty classificationReferenceProperty = new PrimitiveSecurityEventProperty(
				CLASSIFICATION_REF,
				7, classificationReference);
		this.secEventMap.put(
				CLASSIFICATION_REF,
				classificationReferenceProperty);
	}

	public String getClassificationReference() {
		return (String) getPropertyValue(CLASSIFICATION_REF);
	}

	/**
	 * The third required string attribute checked by validate(), after classification and
	 * classificationReference.
	 */
	public void setImpactType(String impactType) {
		PrimitiveSecurityEventProperty impactTypeProperty = new PrimitiveSecurityEventProperty(
				IMPACT_TYPE,
				7, impactType);
		this.secEventMap.put(IMPACT_TYPE,
				impactTypeProperty);
	}

	public String getImpactType() {
		return (String) getPropertyValue(IMPACT_TYPE);
	}

	/**
	 * Optional for validate(), as is confidence, so events without it still pass.
	 */
	public void setResponse(String response) {
		PrimitiveSecurityEventProperty responseProperty = new PrimitiveSecurityEventProperty(
				RESPONSE,
				7, response);
		this.secEventMap.put(RESPONSE,
				responseProperty);
	}

	public String getResponse() {
		return (String) getPropertyValue(RESPONSE);
	}

	public void setConfidence(String confidence) {
		PrimitiveSecurityEventProperty confidenceProperty = new PrimitiveSecurityEventProperty(
				CONFIDENCE,
				7, confidence);
		this.secEventMap.put(CONFIDENCE,
				confidenceProperty);
	}

	public String getConfidence() {
		return (String) getPropertyValue(CONFIDENCE);
	}

	/**
	 * Checks run in the order outcome, classification, classificationReference, impactType, and
	 * only then super.validate(), so only the first gap is reported; for example, with outcome set
	 * but no classification the exception names CLASSIFICATION, even if the parent checks would
	 * also fail.
	 */
	@Override
	public void validate() throws SecurityEventValidationException {
		// outcome attribute is required
		if (getOutcome() == null) {
			throw new SecurityEventValidationException(
					SecurityEventErrorMessages.getString(
							LOG_ELEMENT_REQ,
							OUTCOME,
							"IBM_SECURITY_ATTACK"));
		}
		// Attacker and Target elements are optional

		// classification attribute is required
		if (getClassification() == null) {

			throw new SecurityEventValidationException(
					SecurityEventErrorMessages.getString(
							LOG_ELEMENT_REQ,
							CLASSIFICATION,
							"IBM_SECURITY_ATTACK"));

		}

		// classificationReference attribute is required
		if (getClassificationReference() == null) {

			throw new SecurityEventValidationException(
					SecurityEventErrorMessages
							.getString(
									LOG_ELEMENT_REQ,
									CLASSIFICATION_REF,
									"IBM_SECURITY_ATTACK"));
		}

		// impactType attribute is required
		if (getImpactType() == null) {

			throw new SecurityEventValidationException(
					SecurityEventErrorMessages.getString(
							LOG_ELEMENT_REQ,
							IMPACT_TYPE,
							"IBM_SECURITY_ATTACK"));
		}

		// response and confidence attributes are optional

		super.validate();

	}
}
