/*
 * Declares the contract for one work item's data, made up of its id, item type, task template name
 * and start date, and task instance description, each set and read in pairs.
 */
package com.ibm.events.security;

import java.util.Date;

public interface WorkItemInfoType {

	/**
	 * These are candidate values for setWorkItemType, which takes a plain String.
	 */
	public final String TYPE_APPROVAL = "approval";
	public final String TYPE_REQFORINFO = "requestForInfo";
	public final String TYPE_WORKORDER = "workOrder";

	public final String ID_NOTAVAILABLE = "NotAvailable";

	public void setId(String id);

	public String getId();

	public void setWorkItemType(String workItemType);

	public String getWorkItemType();

	public void setTaskTemplateName(String taskTemplateName);

	public String getTaskTemplateName();

	public void setTaskTemplateValidFrom(Date taskTemplateValidFrom);

	public Date getTaskTemplateValidFrom();

	public void setTaskInstanceDescription(String taskDescription);

	public String getTaskInstanceDescription();

}
