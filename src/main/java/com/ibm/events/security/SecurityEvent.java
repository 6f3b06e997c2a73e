package com.ibm.events.security;

import java.util.Date;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.CompletionException;
import org.eclipse.hyades.logging.events.cbe.ValidationException;

/** 
 * This is the abstract base interface providing the core set of specializations for which content and/or content handlers will be provided. 
* The <code>SecurityEventFactory</code> is used to create all Security events. 
*/
public interface SecurityEvent extends CommonBaseEvent {

    /**
     * @param  outcomeInfo<code>OutcomeType</code> used to set the outcome info
     */
    public void setOutcome(OutcomeType outcomeInfo);



    /**
     * Get the outcome info
         * @return OutcomeType
     */
    public OutcomeType getOutcome();

    /**
     * @param  startTime  set the start time for this operation 
     */
    public void setStartTime(java.util.Date startTime);

    /**
     * Get the start time in the event for this operation
     * @return Date
     */
    public Date getStartTime();

    /**
     * @param  endTime <code>java.util.Date</code>  set the end time for this operation 
     */
    public void setEndTime(java.util.Date endTime);

   /**
     * @param eventTrailId - String Array 
     */
	public void setEventTrailId(String[] eventTrailId);

    /**
     * Get the end time info in the event
         * @return Date
     */
    public Date getEndTime();

	
	/**
	 * Create a CommonBaseEvent based on the content of this SecurityEvent.
	 * 
	 * @return The CommonBaseEvent
	 * @throws ValidationException
	 * @throws CompletionException
	 */
	public CommonBaseEvent getCBE() throws ValidationException, CompletionException;
	
	/**
	 * Get String Array of EventTrailID from this SecurityEvent
	 * @return String Array
	 */
    public String[] getEventTrailId();

} // end of SecurityEvent
