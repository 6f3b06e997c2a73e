/*
 * Builds content handlers that fill in incomplete security events from template events stored as
 * XML resources. createContentHandler looks up the resource named by the template identity plus
 * ".event.xml" through a chain of class loaders. It parses the resource with EventFormatter, turns
 * the first parsed event into a SecurityEvent and stores it in a private handler. When nothing
 * usable is found, it retries with the identity cut at its last dot until a match is found or no
 * dot remains. The handler keeps the template from its first non-null setTemplateEvent call, and
 * completeEvent copies template values into an event only where the event's own value is unset or
 * null. A handler must get its template before completeEvent is called, or completion fails with a
 * CompletionException.
 */
package com.ibm.events.security.impl;

import com.ibm.events.security.SecurityEvent;
import com.ibm.events.security.SecurityEventXMLTemplateContentHandler;
import com.ibm.events.security.util.SecurityEventErrorMessages;

import java.io.InputStream;
import java.security.AccessController;
import java.security.InvalidParameterException;
import java.security.PrivilegedExceptionAction;
import java.util.List;

import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.hyades.logging.events.cbe.AssociatedEvent;
import org.eclipse.hyades.logging.events.cbe.AvailableSituation;
import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.CompletionException;
import org.eclipse.hyades.logging.events.cbe.ComponentIdentification;
import org.eclipse.hyades.logging.events.cbe.ConfigureSituation;
import org.eclipse.hyades.logging.events.cbe.ConnectSituation;
import org.eclipse.hyades.logging.events.cbe.ContentHandler;
import org.eclipse.hyades.logging.events.cbe.ContextDataElement;
import org.eclipse.hyades.logging.events.cbe.CreateSituation;
import org.eclipse.hyades.logging.events.cbe.DependencySituation;
import org.eclipse.hyades.logging.events.cbe.DestroySituation;
import org.eclipse.hyades.logging.events.cbe.ExtendedDataElement;
import org.eclipse.hyades.logging.events.cbe.FeatureSituation;
import org.eclipse.hyades.logging.events.cbe.FormattingException;
import org.eclipse.hyades.logging.events.cbe.MsgCatalogToken;
import org.eclipse.hyades.logging.events.cbe.MsgDataElement;
import org.eclipse.hyades.logging.events.cbe.OtherSituation;
import org.eclipse.hyades.logging.events.cbe.ReportSituation;
import org.eclipse.hyades.logging.events.cbe.RequestSituation;
import org.eclipse.hyades.logging.events.cbe.Situation;
import org.eclipse.hyades.logging.events.cbe.SituationType;
import org.eclipse.hyades.logging.events.cbe.StartSituation;
import org.eclipse.hyades.logging.events.cbe.StopSituation;
import org.eclipse.hyades.logging.events.cbe.util.EventFormatter;

/**
 * Holds no instance state, only constants, so one instance can serve any number of lookups, and
 * each createContentHandler call builds a new handler object.
 */
public class SecurityEventXMLTemplateContentHandlerFactory {

	/**
	 * Marks where the security event name starts inside an identity; it is found with indexOf, so
	 * its first occurrence in the identity is the one used.
	 */
	final static String SEC = "IBM_SECURITY_";
	/**
	 * Appended to the identity to form the resource name, so identity "a.b" is looked up as the
	 * resource "a.b.event.xml".
	 */
	public static final String XML_FILE_EXTENSION = ".event.xml";

	public SecurityEventXMLTemplateContentHandlerFactory() {}

	/**
	 * Returns a handler for the most specific identity that has a readable resource, or null when
	 * the identity is null or blank or no dot prefix of it yields one. Example: "a.b.c" tries
	 * "a.b.c.event.xml", then "a.b.event.xml", then "a.event.xml", and stops at the first that
	 * parses to a non-null first event. The recursion always ends, because each retry passes a
	 * strictly shorter string.
	 */
	public ContentHandler createContentHandler(String eventTemplateIdentity)  {
		SecurityEventXMLTemplateContentHandler contentHandler = null;
		CommonBaseEvent[] templateEvents = null;
		String secEventName = null;
		int index = -1;

		// Rejects null and whitespace-only identities; this is also where the recursion stops when
		// a cut leaves nothing, for example "." cut at its dot gives the empty string.
		if(eventTemplateIdentity != null && eventTemplateIdentity.trim().length() > 0) {
			// The stream is null when the loader chain produced no resource; parsing is then
			// skipped and the parent identity is tried below.
			InputStream is = resolveTemplateXMLFileInputStream(eventTemplateIdentity.concat(XML_FILE_EXTENSION));
			if(is != null) {
				try {
					// Only the first parsed event becomes the template; any further events in the
					// same document are ignored.
					templateEvents = EventFormatter.eventsFromCanonicalXMLDoc(is);
					// An empty result or a null first event leaves contentHandler null, so control
					// falls through to the retry with the parent identity.
					if(templateEvents != null && templateEvents.length > 0 && templateEvents[0] != null) {
						/*
						 * Should have been a valid event for creating the SecurityEventXMLTemplateHandler to be returned.
						 */
						contentHandler = new SecurityEventXMLTemplateContentHandlerImpl();
						// The security event name is the identity's segment that starts with
						// "IBM_SECURITY_": "x.y.IBM_SECURITY_AUTHN.login" gives "IBM_SECURITY_AUTHN".
						// An identity without it, such as a parent "x.y", takes the template's
						// extension name.
						index = eventTemplateIdentity.indexOf(SEC);
						// split keeps only the text up to the next dot after the marker; when
						// nothing follows the name, as in "x.IBM_SECURITY_AUTHN", the whole
						// remainder from the marker is the name.
						secEventName = index == -1 ? templateEvents[0].getExtensionName()
								: eventTemplateIdentity.substring(index).split("\\.")[0];
						// Converts the parsed event into a SecurityEvent named secEventName. If
						// that conversion returns null, setTemplateEvent ignores it and the
						// handler returned here stays unresolved, so each completeEvent call on it
						// throws CompletionException.
						contentHandler.setTemplateEvent(SecurityEventFactoryFactory.createEventFactory().createSecurityEventFromCBE(secEventName, templateEvents[0]));
					}
				} catch(FormattingException fex) {
					/*
					 * The XML template could not be read; fall back to the parent identity below.
					 */
				}
			}
			/*
			 * No handler for this identity; retry with the identity cut at its last '.'.
			 */
			if(contentHandler == null) {
				// Cutting at the last dot drops one trailing segment, for example
				// "x.y.IBM_SECURITY_AUTHN" becomes "x.y". An identity with no dot ends the search
				// and null is returned.
				index = eventTemplateIdentity.lastIndexOf('.');
				if(index != -1) {
					// The recursive result, handler or null, is returned directly, so the shortest
					// prefix is only reached when every longer one failed.
					return this.createContentHandler(eventTemplateIdentity.substring(0,index));
				}
			}
		}
		// Null here means neither this identity nor any dot prefix of it produced a handler; a
		// successful parse returns the handler built above.
		return contentHandler;
	}

	/**
	 * Tries three class loaders in turn, each inside AccessController.doPrivileged, so the
	 * permission check stops at this code instead of also needing its callers' permissions. The
	 * next loader is tried only when the previous attempt throws; a loader that finds nothing
	 * returns null, and that null is returned without asking the others. Every exception is
	 * swallowed, so failure of all three also gives null.
	 */
	private InputStream resolveTemplateXMLFileInputStream(final String eventTemplateIdentity) {
		InputStream is = null;
		
		// The one caller in this class always passes a name ending in ".event.xml", so this guard
		// only matters for other inputs.
		if(eventTemplateIdentity != null && eventTemplateIdentity.trim().length() > 0) {
			try {
				is = (InputStream)AccessController.doPrivileged(new PrivilegedExceptionAction() {
					// getClass() here refers to the anonymous action class, so this asks the
					// loader that loaded that class.
					public Object run() throws Exception {
						// try the current class loader
						return getClass().getClassLoader().getResourceAsStream(
								eventTemplateIdentity);
					}
				});
			} catch (Throwable t1) {
				// Reached only when the first attempt threw; doPrivileged wraps checked exceptions
				// in PrivilegedActionException, and catching Throwable covers that and unchecked
				// exceptions alike.
				try {
					is = (InputStream)AccessController.doPrivileged(new PrivilegedExceptionAction() {
						public Object run() throws Exception {
							// try the system class loader
							return ClassLoader.getSystemClassLoader().getResourceAsStream(
									eventTemplateIdentity);
						}
					});
				} catch (Throwable t2) {
					// Last fallback; a thread with no context class loader makes this call throw
					// NullPointerException, which is caught and leaves the result null.
					try {
						is = (InputStream)AccessController.doPrivileged(new PrivilegedExceptionAction() {
							public Object run() throws Exception {
								// try the context class loader
								return Thread.currentThread().getContextClassLoader().getResourceAsStream(
										eventTemplateIdentity);
							}
						});
					} catch (Throwable t3) {
					}
				}
			}
		}
		// Null when no attempt returned a stream, including when all three threw.
		return is;
	}

	/**
	 * Holds one template SecurityEvent and fills gaps in other events from it. The template is set
	 * once and afterwards only read: completeEvent copies values or deep copies out of it and
	 * never calls a setter or adder on the template itself.
	 */
	private static final class SecurityEventXMLTemplateContentHandlerImpl implements SecurityEventXMLTemplateContentHandler {

		/**
		 * The event values are drawn from; stays null until setTemplateEvent receives a non-null
		 * event.
		 */
		private SecurityEvent _templateEvent;
		/**
		 * True once a template is stored; from then on setTemplateEvent ignores further calls, and
		 * completeEvent refuses to run while it is false.
		 */
		private boolean _resolved = false;
		/**
		 * Key looked up through SecurityEventErrorMessages to build the message of the
		 * CompletionException thrown when no template is set.
		 */
		final static String LOG_NO_TEMPLATE_SET = "LOG_NO_TEMPLATE_SET";
		/**
		 * Message of the InvalidParameterException thrown when completeEvent receives anything
		 * other than a SecurityEvent.
		 */
		final static String INVALID_PARAM = "event parameter needs to be a Security Event";

		public SecurityEventXMLTemplateContentHandlerImpl() {}

		/**
		 * The first non-null call wins: a null argument is ignored and leaves the handler
		 * unresolved, and once resolved, later calls, even with a different event, change nothing.
		 */
		public void setTemplateEvent(SecurityEvent templateEvent) {
			if(!_resolved && templateEvent != null) {
				this._templateEvent = templateEvent;
				_resolved = true;
			}
		}

		/**
		 * Fills an incomplete event in place and returns nothing; an event that reports itself
		 * complete is left untouched. Attributes with an isSet flag are copied only when unset on
		 * the event and set on the template, and String attributes only when null on the event and
		 * non-null on the template, so caller-supplied values are never overwritten. Example:
		 * template priority 50 and event priority unset gives 50; event priority 10 stays 10.
		 */
		public void completeEvent(CommonBaseEvent event) throws CompletionException {
			// Shared loop counter; each for loop below resets it to 0.
			int index = 0;
			
			// Checked before resolution, so a wrong type is reported even on an unresolved
			// handler; null also fails instanceof and is rejected here with this unchecked
			// exception.
			if(!(event instanceof SecurityEvent)) throw new InvalidParameterException(INVALID_PARAM);
			if(!_resolved) throw new CompletionException(SecurityEventErrorMessages.getString(LOG_NO_TEMPLATE_SET));	
			
			if(event == null) {
				event = (CommonBaseEvent)EcoreUtil.copy(_templateEvent);
				return;
			}
			else if(!event.isComplete()){

						/*
						 * CBE 1.0.1 Attribute handling
						 */
						/*
						 * CreationTime Attribute Handling
						 */
						if(!event.isSetCreationTime() && _templateEvent.isSetCreationTime()) {
							// The event's isSet flag, not a comparison of values, decides whether
							// the template value is applied.
							event.setCreationTime(_templateEvent.getCreationTime());
						}
						/*
						 * ElapsedTime attribute handling
						 */						
						if(!event.isSetElapsedTime() && _templateEvent.isSetElapsedTime()) {
							event.setElapsedTime(_templateEvent.getElapsedTime());
						}
						/*
						 * Priority attribute handling
						 */
						if(!event.isSetPriority() && _templateEvent.isSetPriority()) {
							event.setPriority(_templateEvent.getPriority());
						}
						/*
						 * RepeatCount attribute handling
						 */
						if(!event.isSetRepeatCount() && _templateEvent.isSetRepeatCount()) {
							event.setRepeatCount(_templateEvent.getRepeatCount());
						}
						/*
						 * SequenceNumber attribute handling
						 */
						if(!event.isSetSequenceNumber() && _templateEvent.isSetSequenceNumber()) {
							event.setSequenceNumber(_templateEvent.getSequenceNumber());
						}
						/*
						 * Severity attribute handling
						 */
						if(!event.isSetSeverity() && _templateEvent.isSetSeverity()) {
							event.setSeverity(_templateEvent.getSeverity());
						}
						/*
						 * ExtensionName attribute handling
						 */
						if(event.getExtensionName() == null) {
							// From here on a null getter result on the event counts as missing,
							// while an empty string counts as the event's own value and is kept.
							String extensionName = _templateEvent.getExtensionName();
							if(extensionName != null) {
								event.setExtensionName(extensionName);
							}
						}
						/*
						 * LocalInstanceId attribute handling
						 */
						if(event.getLocalInstanceId() == null) {
							String localInstanceId = _templateEvent.getLocalInstanceId();
							if(localInstanceId != null) {
								event.setLocalInstanceId(localInstanceId);
							}
						}
						/*
						 * GlobalInstanceId attribute handling
						 */
						if(event.getGlobalInstanceId() == null) {
							String globalInstanceId = _templateEvent.getGlobalInstanceId();
							if(globalInstanceId != null) {
								event.setGlobalInstanceId(globalInstanceId);
							}
						}
						/*
						 * Msg attribute handling
						 */
						if(event.getMsg() == null) {
							String msg = _templateEvent.getMsg();
							if(msg != null) {
								event.setMsg(msg);
							}
						}
						/*
						 * Version attribute handling
						 */
						if(event.getVersion() == null) {
							String version = _templateEvent.getVersion();
							if(version != null) {
								event.setVersion(version);
							}
						}
						/*
						 * CBE 1.0.1 Element Handling
						 */
						List _any = _templateEvent.getAny();
						// Every template any entry is appended with no check against entries the
						// event already has, so each call that reaches this point appends them
						// again.
						if(_any != null) {
							for(index = 0;index < _any.size();index++) {
								event.addAny((String)_any.get(index));
							}
						}

						ExtendedDataElement clonedEDE = null;
						String extDataElementName = null;
						List _extendedDataElements = _templateEvent.getExtendedDataElements();

						// Extended data elements are matched by name: a template element is added
						// only if the event has no element of that name. Example: template has
						// "user" and "action", event has "user"; only a copy of "action" is added
						// and the event's own "user" is kept.
						if(_extendedDataElements != null) {
							for(index = 0;index < _extendedDataElements.size();index++) {
								extDataElementName = ((ExtendedDataElement)_extendedDataElements.get(index)).getName();
								if(event.getExtendedDataElements(extDataElementName).size() == 0) {
									// EcoreUtil.copy makes a deep copy, so the event gets its own
									// element and later edits to it do not reach the template's
									// element.
									clonedEDE = (ExtendedDataElement)EcoreUtil.copy((ExtendedDataElement)_extendedDataElements.get(index));
									event.addExtendedDataElement(clonedEDE);
								}
							}
						}
						/*
						 * CBE 1.0.1 ExtendedDataElement Handling
						 */


						ContextDataElement clonedCDE = null;
						List _contextDataElements = _templateEvent.getContextDataElements();

						// Unlike extended data elements, context data elements get no name check:
						// a copy of every template entry is appended next to any the event already
						// has.
						if(_contextDataElements != null) {
							for(index = 0;index < _contextDataElements.size();index++) {
								clonedCDE = (ContextDataElement)EcoreUtil.copy((ContextDataElement)_contextDataElements.get(index));
								event.addContextDataElement(clonedCDE);
							}
						}
						/*
						 * CBE 1.0.1 ContextDataElement Handling
						 */


						AssociatedEvent clonedAE = null;
						List _associatedEvents = _templateEvent.getAssociatedEvents();

						// Associated events are likewise appended as copies of every template
						// entry, with no duplicate check.
						if(_associatedEvents != null) {
							for(index = 0;index < _associatedEvents.size();index++) {
								clonedAE = (AssociatedEvent)EcoreUtil.copy((AssociatedEvent)_associatedEvents.get(index));
								event.addAssociatedEvent(clonedAE);
							}
						}
						/*
						 * CBE 1.0.1 AssociatedEvent Handling
						 */
						/*
						 * Some elements have contained elements as well as attributes
						 */
						ComponentIdentification srcCompId = _templateEvent.getSourceComponentId();
						// The source component id is merged at two levels: an event with none
						// receives a deep copy of the whole template element, while an existing
						// one only has its null String attributes filled from the template's, one
						// by one.
						if(srcCompId != null) {
							/*
							 * Structured Elements
							 * SourceComponentId Element Handling
							 */
							ComponentIdentification srcCompIdClone = event.getSourceComponentId();
							// srcCompIdClone holds the event's own element here, so the else
							// branch edits the event's element in place rather than a copy.
							if(srcCompIdClone == null) {
								srcCompIdClone = (ComponentIdentification)EcoreUtil.copy(srcCompId);
								event.setSourceComponentId(srcCompIdClone);
							} else {
								/*
								 * Attribute Processing
								 * Location attribute handling
								 */
								if(srcCompIdClone.getLocation() == null) {
									// Each attribute below follows the same rule: the template
									// value is used only when the event's value is null and the
									// template's is not.
									String location = srcCompId.getLocation();
									if(location != null) {
										srcCompIdClone.setLocation(location);
									}
								}
								/*
								 * LocationType attribute handling
								 */
								if(srcCompIdClone.getLocationType() == null) {
									String locationType = srcCompId.getLocationType();
									if(locationType != null) {
										srcCompIdClone.setLocationType(locationType);
									}
								}
								/*
								 * Application attribute handling
								 */
								if(srcCompIdClone.getApplication() == null) {
									String application = srcCompId.getApplication();
									if(application != null) {
										srcCompIdClone.setApplication(application);
									}
								}
								/*
								 * ExecutionEnvironment attribute handling
								 */
								if(srcCompIdClone.getExecutionEnvironment() == null) {
									String execEnv = srcCompId.getExecutionEnvironment();
									if(execEnv != null) {
										srcCompIdClone.setExecutionEnvironment(execEnv);
									}
								}
								/*
								 * Component attribute handling
								 */
								if(srcCompIdClone.getComponent() == null) {
									String component = srcCompId.getComponent();
									if(component != null) {
										srcCompIdClone.setComponent(component);
									}
								}
								/*
								 * SubComponent attribute handling
								 */
								if(srcCompIdClone.getSubComponent() == null) {
									String subComp = srcCompId.getSubComponent();
									if(subComp != null) {
										srcCompIdClone.setSubComponent(subComp);
									}
								}
								/*
								 * ComponentIdType attribute handling
								 */
								if(srcCompIdClone.getComponentIdType() == null) {
									String componentIdType = srcCompId.getComponentIdType();
									if(componentIdType != null) {
										srcCompIdClone.setComponentIdType(componentIdType);
									}
								}
								/*
								 * InstanceId attribute handling
								 */
								if(srcCompIdClone.getInstanceId() == null) {
									String instanceId = srcCompId.getInstanceId();
									if(instanceId != null) {
										srcCompIdClone.setInstanceId(instanceId);
									}
								}
								/*
								 * ProcessId attribute handling
								 */
								if(srcCompIdClone.getProcessId() == null) {
									String processId = srcCompId.getProcessId();
									if(processId != null) {
										srcCompIdClone.setProcessId(processId);
									}
								}
								/*
								 * ThreadId attribute handling
								 */
								if(srcCompIdClone.getThreadId() == null) {
									String threadId = srcCompId.getThreadId();
									if(threadId != null) {
										srcCompIdClone.setThreadId(threadId);
									}
								}
								/*
								 * ComponentType attribute handling
								 */
								if(srcCompIdClone.getComponentType() == null) {
									String componentType = srcCompId.getComponentType();
									if(componentType != null) {
										srcCompIdClone.setComponentType(componentType);
									}
								}
							}
						}
						/*
						 * CBE 1.0.1 ComponentIdentification Handling
						 */


						/*
						 * Some elements have contained elements as well as attributes
						 */
						ComponentIdentification repCompId = _templateEvent.getReporterComponentId();

						// The reporter component id follows the same two-level merge as the source
						// component id above, attribute for attribute.
						if(repCompId != null) {
							/*
							 * Structured Elements
							 * ReporterComponentId Element Handling
							 */
							ComponentIdentification repCompIdClone = event.getReporterComponentId();
							// repCompIdClone holds the event's own element until it is replaced by
							// a copy of the template's.
							if(repCompIdClone == null) {
								repCompIdClone = (ComponentIdentification)EcoreUtil.copy(repCompId);
								event.setReporterComponentId(repCompIdClone);
							} else {
								/*
								 * Attribute Processing
								 * Location attribute handling
								 */
								if(repCompIdClone.getLocation() == null) {
									String location = repCompId.getLocation();
									if(location != null) {
										repCompIdClone.setLocation(location);
									}
								}
								/*
								 * LocationType attribute handling
								 */
								if(repCompIdClone.getLocationType() == null) {
									String locationType = repCompId.getLocationType();
									if(locationType != null) {
										repCompIdClone.setLocationType(locationType);
									}
								}
								/*
								 * Application attribute handling
								 */
								if(repCompIdClone.getApplication() == null) {
									String application = repCompId.getApplication();
									if(application != null) {
										repCompIdClone.setApplication(application);
									}
								}
								/*
								 * ExecutionEnvironment attribute handling
								 */
								if(repCompIdClone.getExecutionEnvironment() == null) {
									String execEnv = repCompId.getExecutionEnvironment();
									if(execEnv != null) {
										repCompIdClone.setExecutionEnvironment(execEnv);
									}
								}
								/*
								 * Component attribute handling
								 */
								if(repCompIdClone.getComponent() == null) {
									String component = repCompId.getComponent();
									if(component != null) {
										repCompIdClone.setComponent(component);
									}
								}
								/*
								 * SubComponent attribute handling
								 */
								if(repCompIdClone.getSubComponent() == null) {
									String subComp = repCompId.getSubComponent();
									if(subComp != null) {
										repCompIdClone.setSubComponent(subComp);
									}
								}
								/*
								 * ComponentIdType attribute handling
								 */
								if(repCompIdClone.getComponentIdType() == null) {
									String componentIdType = repCompId.getComponentIdType();
									if(componentIdType != null) {
										repCompIdClone.setComponentIdType(componentIdType);
									}
								}
								/*
								 * InstanceId attribute handling
								 */
								if(repCompIdClone.getInstanceId() == null) {
									String instanceId = repCompId.getInstanceId();
									if(instanceId != null) {
										repCompIdClone.setInstanceId(instanceId);
									}
								}
								/*
								 * ProcessId attribute handling
								 */
								if(repCompIdClone.getProcessId() == null) {
									String processId = repCompId.getProcessId();
									if(processId != null) {
										repCompIdClone.setProcessId(processId);
									}
								}
								/*
								 * ThreadId attribute handling
								 */
								if(repCompIdClone.getThreadId() == null) {
									String threadId = repCompId.getThreadId();
									if(threadId != null) {
										repCompIdClone.setThreadId(threadId);
									}
								}
								/*
								 * ComponentType attribute handling
								 */
								if(repCompIdClone.getComponentType() == null) {
									String componentType = repCompId.getComponentType();
									if(componentType != null) {
										repCompIdClone.setComponentType(componentType);
									}
								}
							}
						}
						/*
						 * CBE 1.0.1 ReporterComponentId Handling
						 */
						/*
						 * Handle case of contained elements and attributes
						 */
						MsgDataElement msgDataElement = _templateEvent.getMsgDataElement();
						// A missing message data element is replaced by a deep copy; an existing
						// one has its null attributes filled and then receives the template's
						// catalog tokens.
						if(msgDataElement != null) {
							/*
							 * Structured Elements
							 * MsgDataElement Element Handling
							 */
							MsgDataElement msgDataElementClone = event.getMsgDataElement();
							if(msgDataElementClone == null) {
								msgDataElementClone = (MsgDataElement)EcoreUtil.copy(msgDataElement);
								event.setMsgDataElement(msgDataElementClone);
							} else {
								/*
								 * Attribute Processing
								 * MsgId attribute handling
								 */
								if(msgDataElementClone.getMsgId() == null) {
									String msgId = msgDataElement.getMsgId();
									if(msgId != null) {
										msgDataElementClone.setMsgId(msgId);
									}
								}
								/*
								 * MsgIdType attribute handling
								 */
								if(msgDataElementClone.getMsgIdType() == null) {
									String msgIdType = msgDataElement.getMsgIdType();
									if(msgIdType != null) {
										msgDataElementClone.setMsgIdType(msgIdType);
									}
								}
								/*
								 * MsgCatalogId attribute handling
								 */
								if(msgDataElementClone.getMsgCatalogId() == null) {
									String msgCatId = msgDataElement.getMsgCatalogId();
									if(msgCatId != null) {
										msgDataElementClone.setMsgCatalogId(msgCatId);
									}
								}
								/*
								 * MsgCatalog attribute handling
								 */
								if(msgDataElementClone.getMsgCatalog() == null) {
									String msgCatalog = msgDataElement.getMsgCatalog();
									if(msgCatalog != null) {
										msgDataElementClone.setMsgCatalog(msgCatalog);
									}
								}
								/*
								 * MsgLocale attribute handling
								 */
								if(msgDataElementClone.getMsgLocale() == null) {
									String msgLocale = msgDataElement.getMsgLocale();
									if(msgLocale != null) {
										msgDataElementClone.setMsgLocale(msgLocale);
									}
								}
								/*
								 * MsgCatalogType attribute handling
								 */
								if(msgDataElementClone.getMsgCatalogType() == null) {
									String msgCatType = msgDataElement.getMsgCatalogType();
									if(msgCatType != null) {
										msgDataElementClone.setMsgCatalogType(msgCatType);
									}
								}
								List msgCatalogTokens = msgDataElement.getMsgCatalogTokens();

								// Token copies are appended after any tokens the event already
								// has, with no duplicate check, so an event holding one token and
								// a template holding one token end with two tokens even when both
								// carry the same value.
								if(msgCatalogTokens != null) {
									MsgCatalogToken clonedMCT = null;
									for(index = 0;index < msgCatalogTokens.size();index++) {
										clonedMCT = (MsgCatalogToken)EcoreUtil.copy((MsgCatalogToken)msgCatalogTokens.get(index));
										msgDataElementClone.addMsgCatalogToken(clonedMCT);
									}
								}
							}
						}
						/*
						 * CBE 1.0.1 MsgDataElement Handling
						 */
						/*
						 * Handle case of contained elements and attributes
						 */
						Situation situation = _templateEvent.getSituation();
						// A missing situation is replaced by a deep copy; an existing one has a
						// null category name filled and then its situation type merged.
						if(situation != null) {

							/*
							 * Structured Elements
							 * Situation Element Handling
							 */
							Situation situationClone = event.getSituation();
							// situationClone is the event's own situation here, edited in place.
							if(situationClone == null) {
								situationClone = (Situation)EcoreUtil.copy(situation);
								event.setSituation(situationClone);
							} else {
								/*
								 * Attribute Processing
								 * CategoryName attribute handling
								 */
								if(situationClone.getCategoryName() == null) {
									String categoryName = situation.getCategoryName();
									if(categoryName != null) {
										situationClone.setCategoryName(categoryName);
									}
								}
								SituationType sitType = situation.getSituationType();

								// An event situation with no type gets a copy of the template's
								// whole type, whatever subtype it is.
								if(sitType != null) {
									/*
									 * Structured Elements
									 * SituationType Element Handling
									 */
									SituationType sitTypeClone = situationClone.getSituationType();
									if(sitTypeClone == null) {
										sitTypeClone = (SituationType)EcoreUtil.copy(sitType);
										situationClone.setSituationType(sitTypeClone);
									} else {
										/*
										 * Attribute Processing
										 * Start Situation Type Handling
										 */
										if(sitTypeClone instanceof StartSituation) {
											// Attributes are filled only when the event's and the
											// template's types are the same subtype; a
											// StartSituation on the event and a StopSituation in
											// the template leave the event's type unchanged. Each
											// matching branch fills ReasoningScope, which every
											// type has, plus that subtype's own attributes.
											if(sitType instanceof StartSituation) {
												if(sitTypeClone.getReasoningScope() == null) {
													String sitTypeCloneRS = sitType.getReasoningScope();
													if(sitTypeCloneRS != null) {
														sitTypeClone.setReasoningScope(sitTypeCloneRS);
													}
												}
												if(((StartSituation)sitTypeClone).getSuccessDisposition() == null) {
													String sitTypeCloneSD = ((StartSituation)sitType).getSuccessDisposition();
													if(sitTypeCloneSD != null) {
														((StartSituation)sitTypeClone).setSuccessDisposition(sitTypeCloneSD);
													}
												}
												if(((StartSituation)sitTypeClone).getSituationQualifier() == null) {
													String sitTypeCloneSQ = ((StartSituation)sitType).getSituationQualifier();
													if(sitTypeCloneSQ != null) {
														((StartSituation)sitTypeClone).setSituationQualifier(sitTypeCloneSQ);
													}
												}
											}
										} else if(sitTypeClone instanceof StopSituation) {
											// StopSituation fills the same three attributes as
											// StartSituation: reasoning scope, success disposition
											// and situation qualifier.
											if(sitType instanceof StopSituation) {
												if(sitTypeClone.getReasoningScope() == null) {
													String sitTypeCloneRS = sitType.getReasoningScope();
													if(sitTypeCloneRS != null) {
														sitTypeClone.setReasoningScope(sitTypeCloneRS);
													}
												}
												if(((StopSituation)sitTypeClone).getSuccessDisposition() == null) {
													String sitTypeCloneSD = ((StopSituation)sitType).getSuccessDisposition();
													if(sitTypeCloneSD != null) {
														((StopSituation)sitTypeClone).setSuccessDisposition(sitTypeCloneSD);
													}
												}
												if(((StopSituation)sitTypeClone).getSituationQualifier() == null) {
													String sitTypeCloneSQ = ((StopSituation)sitType).getSituationQualifier();
													if(sitTypeCloneSQ != null) {
														((StopSituation)sitTypeClone).setSituationQualifier(sitTypeCloneSQ);
													}
												}
											}
										} else if(sitTypeClone instanceof ConnectSituation) {
											// ConnectSituation fills its situation disposition
											// where Start and Stop fill a situation qualifier.
											if(sitType instanceof ConnectSituation) {
												if(sitTypeClone.getReasoningScope() == null) {
													String sitTypeCloneRS = sitType.getReasoningScope();
													if(sitTypeCloneRS != null) {
														sitTypeClone.setReasoningScope(sitTypeCloneRS);
													}
												}
												if(((ConnectSituation)sitTypeClone).getSuccessDisposition() == null) {
													String sitTypeCloneSD = ((ConnectSituation)sitType).getSuccessDisposition();
													if(sitTypeCloneSD != null) {
														((ConnectSituation)sitTypeClone).setSuccessDisposition(sitTypeCloneSD);
													}
												}
												if(((ConnectSituation)sitTypeClone).getSituationDisposition() == null) {
													String sitTypeCloneSD = ((ConnectSituation)sitType).getSituationDisposition();
													if(sitTypeCloneSD != null) {
														((ConnectSituation)sitTypeClone).setSituationDisposition(sitTypeCloneSD);
													}
												}
											}
										} else if(sitTypeClone instanceof ReportSituation) {
											// ReportSituation adds only its report category to the
											// reasoning scope.
											if(sitType instanceof ReportSituation) {
												if(sitTypeClone.getReasoningScope() == null) {
													String sitTypeCloneRS = sitType.getReasoningScope();
													if(sitTypeCloneRS != null) {
														sitTypeClone.setReasoningScope(sitTypeCloneRS);
													}
												}
												if(((ReportSituation)sitTypeClone).getReportCategory() == null) {
													String sitTypeCloneRC = ((ReportSituation)sitType).getReportCategory();
													if(sitTypeCloneRC != null) {
														((ReportSituation)sitTypeClone).setReportCategory(sitTypeCloneRC);
													}
												}
											}
										} else if(sitTypeClone instanceof FeatureSituation) {
											// FeatureSituation adds only its feature disposition.
											if(sitType instanceof FeatureSituation) {
												if(sitTypeClone.getReasoningScope() == null) {
													String sitTypeCloneRS = sitType.getReasoningScope();
													if(sitTypeCloneRS != null) {
														sitTypeClone.setReasoningScope(sitTypeCloneRS);
													}
												}
												if(((FeatureSituation)sitTypeClone).getFeatureDisposition() == null) {
													String sitTypeCloneFD = ((FeatureSituation)sitType).getFeatureDisposition();
													if(sitTypeCloneFD != null) {
														((FeatureSituation)sitTypeClone).setFeatureDisposition(sitTypeCloneFD);
													}
												}
											}
										} else if(sitTypeClone instanceof ConfigureSituation) {
											// ConfigureSituation, like CreateSituation and
											// DestroySituation below, adds only its success
											// disposition.
											if(sitType instanceof ConfigureSituation) {
												if(sitTypeClone.getReasoningScope() == null) {
													String sitTypeCloneRS = sitType.getReasoningScope();
													if(sitTypeCloneRS != null) {
														sitTypeClone.setReasoningScope(sitTypeCloneRS);
													}
												}
												if(((ConfigureSituation)sitTypeClone).getSuccessDisposition() == null) {
													String sitTypeCloneSD = ((ConfigureSituation)sitType).getSuccessDisposition();
													if(sitTypeCloneSD != null) {
														((ConfigureSituation)sitTypeClone).setSuccessDisposition(sitTypeCloneSD);
													}
												}
											}
										} else if(sitTypeClone instanceof DependencySituation) {
											// DependencySituation adds only its dependency
											// disposition.
											if(sitType instanceof DependencySituation ) {
												if(sitTypeClone.getReasoningScope() == null) {
													String sitTypeCloneRS = sitType.getReasoningScope();
													if(sitTypeCloneRS != null) {
														sitTypeClone.setReasoningScope(sitTypeCloneRS);
													}
												}
												if(((DependencySituation)sitTypeClone).getDependencyDisposition() == null) {
													String sitTypeCloneDD = ((DependencySituation)sitType).getDependencyDisposition();
													if(sitTypeCloneDD != null) {
														((DependencySituation)sitTypeClone).setDependencyDisposition(sitTypeCloneDD);
													}
												}
											}
										} else if(sitTypeClone instanceof CreateSituation) {
											if(sitType instanceof CreateSituation) {
												if(sitTypeClone.getReasoningScope() == null) {
													String sitTypeCloneRS = sitType.getReasoningScope();
													if(sitTypeCloneRS != null) {
														sitTypeClone.setReasoningScope(sitTypeCloneRS);
													}
												}
												if(((CreateSituation)sitTypeClone).getSuccessDisposition() == null) {
													String sitTypeCloneSD = ((CreateSituation)sitType).getSuccessDisposition();
													if(sitTypeCloneSD != null) {
														((CreateSituation)sitTypeClone).setSuccessDisposition(sitTypeCloneSD);
													}
												}
											}
										} else if(sitTypeClone instanceof DestroySituation) {
											if(sitType instanceof DestroySituation) {
												if(sitTypeClone.getReasoningScope() == null) {
													String sitTypeCloneRS = sitType.getReasoningScope();
													if(sitTypeCloneRS != null) {
														sitTypeClone.setReasoningScope(sitTypeCloneRS);
													}
												}
												if(((DestroySituation)sitTypeClone).getSuccessDisposition() == null) {
													String sitTypeCloneSD = ((DestroySituation)sitType).getSuccessDisposition();
													if(sitTypeCloneSD != null) {
														((DestroySituation)sitTypeClone).setSuccessDisposition(sitTypeCloneSD);
													}
												}
											}
										} else if(sitTypeClone instanceof AvailableSituation ) {
											// AvailableSituation adds three dispositions, each
											// filled independently: operation, processing and
											// availability.
											if(sitType instanceof AvailableSituation) {
												if(sitTypeClone.getReasoningScope() == null) {
													String sitTypeCloneRS = sitType.getReasoningScope();
													if(sitTypeCloneRS != null) {
														sitTypeClone.setReasoningScope(sitTypeCloneRS);
													}
												}
												if(((AvailableSituation)sitTypeClone).getOperationDisposition() == null) {
													String sitTypeCloneOD = ((AvailableSituation)sitType).getOperationDisposition();
													if(sitTypeCloneOD != null) {
														((AvailableSituation)sitTypeClone).setOperationDisposition(sitTypeCloneOD);
													}
												}
												if(((AvailableSituation)sitTypeClone).getProcessingDisposition() == null) {
													String sitTypeCloneSP = ((AvailableSituation)sitType).getProcessingDisposition();
													if(sitTypeCloneSP != null) {
														((AvailableSituation)sitTypeClone).setProcessingDisposition(sitTypeCloneSP);
													}
												}
												if(((AvailableSituation)sitTypeClone).getAvailabilityDisposition() == null) {
													String sitTypeCloneAD = ((AvailableSituation)sitType).getAvailabilityDisposition();
													if(sitTypeCloneAD != null) {
														((AvailableSituation)sitTypeClone).setAvailabilityDisposition(sitTypeCloneAD);
													}
												}
											}
										} else if(sitTypeClone instanceof RequestSituation) {
											// RequestSituation fills the same three attributes as
											// StartSituation.
											if(sitType instanceof RequestSituation) {
												if(sitTypeClone.getReasoningScope() == null) {
													String sitTypeCloneRS = sitType.getReasoningScope();
													if(sitTypeCloneRS != null) {
														sitTypeClone.setReasoningScope(sitTypeCloneRS);
													}
												}
												if(((RequestSituation)sitTypeClone).getSuccessDisposition() == null) {
													String sitTypeCloneSD = ((RequestSituation)sitType).getSuccessDisposition();
													if(sitTypeCloneSD != null) {
														((RequestSituation)sitTypeClone).setSuccessDisposition(sitTypeCloneSD);
													}
												}
												if(((RequestSituation)sitTypeClone).getSituationQualifier() == null) {
													String sitTypeCloneSQ = ((RequestSituation)sitType).getSituationQualifier();
													if(sitTypeCloneSQ != null) {
														((RequestSituation)sitTypeClone).setSituationQualifier(sitTypeCloneSQ);
													}
												}
											}
										} else if(sitTypeClone instanceof OtherSituation) {
											// OtherSituation's any value is a single String here,
											// filled by the same null rule; an event type that
											// matches none of these branches gets nothing beyond
											// the earlier steps.
											if(sitType instanceof OtherSituation) {
												if(sitTypeClone.getReasoningScope() == null) {
													String sitTypeCloneRS = sitType.getReasoningScope();
													if(sitTypeCloneRS != null) {
														sitTypeClone.setReasoningScope(sitTypeCloneRS);
													}
												}
												if(((OtherSituation)sitTypeClone).getAny() == null) {
													String sitTypeCloneAny = ((OtherSituation)sitType).getAny();
													if(sitTypeCloneAny != null) {
														((OtherSituation)sitTypeClone).setAny(sitTypeCloneAny);
													}
												}
											}
										}
									}
								}
							}
						}
						/*
						 * CBE 1.0.1 Situation Handling
						 */
				}
			}
	}

}
