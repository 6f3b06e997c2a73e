package com.ibm.security.events.sef;

/**
 * Represents component Identification sub element under various event definition
 * 
 */
public interface ComponentIdType
{
	/**Location Type: IPV4
	 */
	public static final String LOCATION_TYPE_IPV4 = "IPV4";
	
	/**Location Type: IPV6
	 */
	public static final String LOCATION_TYPE_IPV6 = "IPV6"; 
	
	/**
	 * Location Type: Hostname
	 */
	public static final String LOCATION_TYPE_HOSTNAME = "Hostname"; 
	
	/**Location Type: FQHostname
	 */
	public static final String LOCATION_TYPE_FQ_HOSTNAME = "FQHostname";
	
	/**
	 * Location Type: Devicename
	 */
	public static final String LOCATION_TYPE_DEVICE_NAME = "Devicename";
	
	/**
	 * Location Type: Dial
	 */
	public static final String LOCATION_TYPE_DIAL = "Dial";
	
	/**
	 * Location Type: E.164
	 */
	public static final String LOCATION_TYPE_E_164 = "E.164";
	
	/**
	 * Location Type: ISDN
	 */
	public static final String LOCATION_TYPE_ISDN = "ISDN";
	
	/**
	 * Location Type: X25
	 */
	public static final String LOCATION_TYPE_X25 = "X25";
	
	/**
	 * Location Type: OID-OSI
	 */
	public static final String LOCATION_TYPE_OID_OSI = "OID-OSI";
	
	/**
	 * Location Type: HID
	 */
	public static final String LOCATION_TYPE_HID = "HID";
	
	/**
	 * Location Type: HWA
	 */
	public static final String LOCATION_TYPE_HWA = "HWA";
	
	/**
	 * Location Type: IPX
	 */
	public static final String LOCATION_TYPE_IPX = "IPX"; 
	
	/**
	 * Location Type: DCC
	 */
	public static final String LOCATION_TYPE_DCC = "DCC"; 
	
	/**
	 * Location Type: ICD
	 */
	public static final String LOCATION_TYPE_ICD = "ICD"; 
	
	/**
	 * Location Type: SNA
	 */
	public static final String LOCATION_TYPE_SNA = "SNA"; 
	
	/**
	 * Location Type: NWA
	 */
	public static final String LOCATION_TYPE_NWA = "NWA";
	
	/**
	 * Location Type: Unknown
	 */
	public static final String LOCATION_TYPE_UNKNOWN = "Unknown"; 

	/**
	 * Component ID Type: Application
	 */
	public static final String COMPONENT_ID_TYPE_APPLICATION = "Application"; 
	
	/**
	 * Component ID Type: DeviceName
	 */
	public static final String COMPONENT_ID_TYPE_DEVICE_NAME = "DeviceName"; 	
	
	/**
	 * Component ID Type: Process
	 */
	public static final String COMPONENT_ID_TYPE_PROCESS = "Process"; 
	
	/**
	 * Component ID Type: ProductName
	 */
	public static final String COMPONENT_ID_TYPE_PRODUCT_NAME = "ProductName"; 	
	
	/**
	 * Component ID Type: ServiceName
	 */
	public static final String COMPONENT_ID_TYPE_SERVICE_NAME = "ServiceName"; 
	
    /**
      * Component ID Type: SystemName
      */
	public static final String COMPONENT_ID_TYPE_SYSTEM_NAME = "SystemName"; 
	
	/**
	 * Component ID Type: Unknown
	 */
	public static final String COMPONENT_ID_TYPE_UNKNOWN = "Unknown"; 
	
	/**
	 * This method would set the Destination Location of the caller
	 * @param location - Destination that the caller is trying to access 
	 */
	public void setLocation( final String location );
	
	/**
	 * This method would return the Destination Location of the caller
	 * @return location - Destination that the caller is trying to access 
	 */
	public String getLocation();

	/**
	 * This method would set the LocationType (ie: IPV4, IPV6, Hostname etc)
	 * CBE defines types of Component Id.  These are stored using predefined
	 * constants
	 * @param locationType - Type of DestinationLocation that the caller is trying
	 * to access
	 */
	public void setLocationType( final String locationType );
	
	/**
	 * This method would return the LocationType (ie: IPV4, IPV6, Hostname etc)
	 * @return locationType - Type of DestinationLocation that the caller is trying
	 * to access
	 */
	public String getLocationType();
	
	/**
	 * This method would set the Application ID
	 * @param application - ApplicationId that the caller is trying to access
	 */
	public void setApplication( final String application );
	
	/**
	 * This method would return the ApplicationId that the caller is trying
	 * to access
	 * @return application - ApplicationId that the caller is trying to access
	 */
	public String getApplication();	

	/**
	 * This method would set the ExecutionEnvironment of the ComponentId
	 * @param executionEnvironment - this would store the Application container that is hosting the 
	 * Application(like: WebSphere Application Server)
	 */
	public void setExecutionEnvironment( final String executionEnvironment );
	
	/**
	 * This method would return the ExecutionEnvironment of the ComponentId
	 * @return executionEnvironment - this would store the Application container that is hosting 
	 * the Application(like: WebSphere Application Server)
	 */
	public String getExecutionEnvironment();	

	/**
	 * This method would set the Component that the caller is trying to access
	 * @param component - this would store the component that the caller is trying to access
	 */
	public void setComponent( final String component );
	
	/**
	 * This method would return the Component that the caller is trying to access
	 * @return component - this would store the component that the caller is trying to access
	 */
	public String getComponent();	
	
	/**
	 * This method would set the Component Type of the Component that the caller is trying to access
	 * @param componentType - this would store the component type of the Component that the caller is trying to access
	 */
	public void setComponentType( final String componentType );
	
	/**
	 * This method would return the Component Type of the Component that the caller is trying to access
	 * @return componentType - this would store the component type of the Component that the caller is trying to access
	 */
	public String getComponentType();	
	
	/**
	 * This method would set the Component Id Type (ie. SystemName like TAM)be predefined  of the caller
	 * CBE defines types of Component Id.  These are stored using predefined
	 * constants
	 * @param componentIdType - this would store the ComponentId Type of the 
	 * caller
	 */
	public void setComponentIdType( final String componentIdType );
	
	/**
	 * This method would return the Component Id Type (ie. SystemName like TAM)be predefined  of the caller
	 * CBE defines types of Component Id.  These are stored using predefined
	 * constants
	 * @return componentIdType - this would store the ComponentId Type of the 
	 * caller
	 */
	public String getComponentIdType();	
	
	/**
	 * This method would set the Sub-Component to the Component of the caller
	 * @param subComponent - this would store the Sub-Component details to the 
	 * Component of the caller
	 */
	public void setSubComponent( final String subComponent );
	
	/**
	 * This method would return the Sub-Component to the Component of the caller
	 * @return subComponent - this would store the Sub-Component details to the
	 * Component of the caller
	 */
	public String getSubComponent();
	
	/**
	 * 	This method would set an identifier for the instance of
     *	the caller that is unique to this machine and ComponentId
	 * @param instanceId - this would store an identifier for the instance of
	 * the caller that is unique to this machine and ComponentId
	 */
	public void setInstanceId( final String instanceId );
	
	/**	This method would return an identifier for the instance of
     *	the caller that is unique to this machine and ComponentId
	 * @return instanceId - this would store an identifier for the instance of
	 * the caller that is unique to this machine and ComponentId
	 */
	public String getInstanceId();

	/**
	 * This method would store the process ID as an identifier for the current
	 * running process to the caller
	 * @param processId - An optional identifier for the current running process to the caller
	 */
	void setProcessId( final String processId );

	/**
	 * This method would return the process ID as an identifier for the current
	 * running process to the caller
	 * @return processId - An optional identifier for the current running process to the caller
	 */
	String getProcessId();
	
	/**
	 * This method would store the thread ID as an identifier of the processing 
	 * thread to the caller
	 * @param threadId - An optional identifier of the thread to the caller
	 */
	void setThreadId( final String threadId );

	/**
	 * This method would return the thread ID as an identifier of the processing 
	 * thread to the caller
	 * @return threadId - An optional identifier of the thread to the caller
	 */
	String getThreadId();

	
	
}
