package util;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;
import org.hibernate.resource.transaction.spi.TransactionStatus;

/**
 * Built once when the class loads; a configuration error there makes every later use of the class
 * fail.
 */
public class HibernateUtil {

	// hibernate.cfg.xml 로 만든 하나의 SessionFactory (같은 이름의 시스템 속성이 설정을 덮어쓴다)
	private static final SessionFactory sessionFactory = new Configuration().configure()
			.addProperties(System.getProperties()).buildSessionFactory();

	// 스레드마다 하나의 세션
	private static final ThreadLocal<Session> session = new ThreadLocal<Session>();

	/** 현재 스레드의 세션 */
	public static Session getCurrentSession() {
		Session s = session.get();
		// 실패한 요청이 트랜잭션을 남긴 세션은 롤백하고 버린다 (진행 중이거나 커밋된 트랜잭션은 그대로 둔다)
		if (s != null && s.getTransaction().getStatus().isNotOneOf(TransactionStatus.NOT_ACTIVE,
				TransactionStatus.ACTIVE, TransactionStatus.COMMITTED)) {
			// Rolls back only while the transaction still reports active; otherwise the session is
			// just closed.
			if (s.getTransaction().isActive()) {
				s.getTransaction().rollback();
			}
			closeSession();
			s = null;
		}
		// Opened lazily and kept on this thread until closeSession.
		if (s == null) {
			s = sessionFactory.openSession();
			session.set(s);
		}
		return s;
	}

	/** 현재 스레드의 세션 닫기 */
	public static void closeSession() {
		Session s = session.get();
		// Cleared before close, so a failing close never leaves a closed session bound to the
		// thread.
		session.set(null);
		if (s != null) {
			s.close();
		}
	}
}
