package org.jnp.interfaces;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.jndi.ActiveMQInitialContextFactory;

/**
 * Stand-in for org.jnp.interfaces.NamingContextFactory, the naming client of JBoss 4 that
 * HalfQueue names. Its context holds the two names HalfQueue looks up: the connection factory
 * UIL2ConnectionFactory and the queue queue/DLQ, both of an ActiveMQ broker embedded in this JVM
 * (vm transport, not persistent), which starts with the first connection. The provider URL given
 * by the caller (a JBoss host) is replaced by the broker's. ActiveMQ's own InitialContextFactory
 * does the work.
 */
public class NamingContextFactory implements InitialContextFactory {

	/**
	 * The embedded broker. It lives as long as the JVM: without a shutdown hook of its own it is not
	 * stopped under a receiver that still waits.
	 */
	public static final String BROKER_URL = "vm://localhost?broker.persistent=false&broker.useJmx=false&broker.useShutdownHook=false";

	public Context getInitialContext(Hashtable<?, ?> environment) throws NamingException {
		Hashtable<Object, Object> activeMQEnvironment = new Hashtable<Object, Object>(environment);
		activeMQEnvironment.put(Context.PROVIDER_URL, BROKER_URL);
		activeMQEnvironment.put("connectionFactoryNames", "UIL2ConnectionFactory");
		activeMQEnvironment.put("queue.queue/DLQ", "DLQ");
		Context context = new ActiveMQInitialContextFactory().getInitialContext(activeMQEnvironment);
		// ObjectMessages may carry the framework's own classes (AppUserActivityDTO) and the
		// java.util.Date they hold, besides the classes ActiveMQ trusts by default.
		ActiveMQConnectionFactory factory = (ActiveMQConnectionFactory) context.lookup("UIL2ConnectionFactory");
		List<String> trustedPackages = new ArrayList<String>(factory.getTrustedPackages());
		trustedPackages.add("com.jalterel");
		trustedPackages.add("java.util");
		factory.setTrustedPackages(trustedPackages);
		return context;
	}
}
