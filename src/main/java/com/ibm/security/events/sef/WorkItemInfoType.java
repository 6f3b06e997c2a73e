package com.ibm.security.events.sef;

/**
 * 
 * Represents common attribute values in the second set of attributes in the schema associated with authorization events.
 *  @ibm-api 
 */
public interface WorkItemInfoType {

	/** 
	 * Represents an approval action.
	 */
	public final static String TYPE_APPROVAL = "approval";
	/**
	 * Represents a request for information.
	 */
	public final static String TYPE_REQFORINFO = "requestForInfo";
	/**
	 * Represents a work order.
	 */
	public final static String TYPE_WORKORDER = "workOrder";


	/** Represents a work item ID not available.
	 */
	public final static String ID_NOTAVAILABLE = "NotAvailable";

	/** Sets the ID of the work item.
	 * @param id  The work item ID.
	 *
	 */
	public void setId(String id);

	/**  Gets the ID of the work item.
	 * @return  The work item ID.
	 *
	 */
	public String getId();

	/** Sets one of the workItemType constants.
	 * @param workItemType  The items type.
	 *
	 */

	public void setWorkItemType(String workItemType);
	/** 
	 * @return The item type.
	 *
	 */
	public String getWorkItemType();
	/** 
	 * Sets the work item's corresponding task Template 
	 * @param taskTemplateName  The item's corresponding task Template name.
	 * 
	 */
	public void setTaskTemplateName(String taskTemplateName);

	/**  Gets the work item's corresponding task Template Name.
	 * @return The work item's corresponding task Template Name.
	 * 
	 */
	public String getTaskTemplateName();
	/**
	 * Sets the work item's corresponding task Template Validity start date
	 * @param taskTemplateValidFrom  The item's corresponding task validity start date.
	 */
	public void setTaskTemplateValidFrom(java.util.Date taskTemplateValidFrom);
	/**
	 * @return The item's corresponding task validity date.
	 */
	public java.util.Date getTaskTemplateValidFrom();
	/**
	 * Sets the instance description of the work item.
	 * @param taskInstanceDescription  The instance description of the work item.
	 */
	public void setTaskInstanceDescription(String taskInstanceDescription);
	/**
	 * Gets the instance description of the work item.
	 * @return The instance description of the work item.
	 */
	public String getTaskInstanceDescription();
}
