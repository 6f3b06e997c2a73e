package com.ibm.security.events.sef;

import java.util.Date;
import java.util.Properties;

/**
 * The base of every security event of this API. An event is filled through its setters and then
 * built into a Common Base Event with buildEvent, or into that event's XML with buildEventString.
 * Every event needs a source component id and an outcome.
 */
public interface SecurityEvent {

    /**
     * Key of the Properties given to the build methods. Its value names the kind of event to
     * build; "CommonBaseEvent" is the only one known.
     */
    public static final String BASE_EVENT_TYPE = "BaseEventType";

    /**
     * Completes and validates the event and returns the Common Base Event built from it.
     */
    public Object buildEvent(Properties properties)
            throws SecurityEventConfigurationException, SecurityEventValidationException,
            SecurityEventCompletionException;

    /**
     * As buildEvent, and returns the XML of the built event, with no indentation.
     */
    public String buildEventString(Properties properties)
            throws SecurityEventConfigurationException, SecurityEventValidationException,
            SecurityEventCompletionException;

    /**
     * Returns the XML of the event as filled so far: completed but not validated.
     */
    public String buildCurrentXML(Properties properties)
            throws SecurityEventConfigurationException, SecurityEventValidationException,
            SecurityEventCompletionException;

    /**
     * Checks that every required element of the event is set.
     */
    public void validate() throws SecurityEventValidationException;

    public void setSourceComponentId(ComponentIdType sourceComponentId);

    public ComponentIdType getSourceComponentId();

    public void setReporterComponentId(ComponentIdType reporterComponentId);

    public ComponentIdType getReporterComponentId();

    public void setOutcome(OutcomeType outcome);

    public OutcomeType getOutcome();

    public void setStartTime(Date startTime);

    public Date getStartTime();

    public void setEndTime(Date endTime);

    public Date getEndTime();

    /**
     * Ids that relate this event to others; each becomes a context data element.
     */
    public void setEventTrailId(String[] eventTrailId);

    public String[] getEventTrailId();

    /**
     * Set when not given; kept once assigned.
     */
    public void setGlobalInstanceId(String globalInstanceId);

    public String getGlobalInstanceId();

    /**
     * Set to the time of the first completion when not given.
     */
    public void setCreationTime(Date creationTime);

    public Date getCreationTime();

    /**
     * Sets the type only while the event has none.
     */
    public void setEventType(String eventType);

    public String getEventType();

    /**
     * Maps the event's elements onto the Common Base Event being built.
     */
    public void complete() throws SecurityEventCompletionException;

    /**
     * Clears the event's elements so that it can be filled again.
     */
    public void init();

    public boolean isComplete();
}
