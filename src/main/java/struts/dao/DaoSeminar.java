/*
 * Reads and writes Seminar entities through Hibernate, in the same pattern as DaoPerson. Each
 * method takes the current session, begins a transaction, then commits and closes the session.
 * Insert and delete roll back and rethrow on a RuntimeException. getSeminarList copies each
 * seminar into a VoSeminar together with its enrolled-person count.
 */
package struts.dao;

import com.tistory.antop.Seminar;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Order;

import struts.vo.VoSeminar;

import util.HibernateUtil;

public class DaoSeminar {

	/** 세미나 등록 @param title, area */
	public void insertSeminar(String title, String area) {

		Session sess = HibernateUtil.getCurrentSession();
		Transaction tx = sess.beginTransaction();

		try {
			Seminar s = new Seminar();
			s.setTitle(title);
			s.setArea(area);
			sess.save(s);

			tx.commit();
		} catch (RuntimeException e) {
			tx.rollback();
			throw e;
		} finally {
			HibernateUtil.closeSession();
		}
	}

	/** 세미나 삭제 @param sid */
	public void deleteSeminar(int sid) {

		Session sess = HibernateUtil.getCurrentSession();
		Transaction tx = sess.beginTransaction();

		try {
			// Gets the seminar by sid, possibly as a proxy, so that delete can remove it within
			// this transaction.
			Seminar s = sess.load(Seminar.class, sid);
			sess.delete(s);

			tx.commit();
		} catch (RuntimeException e) {
			tx.rollback();
			throw e;
		} finally {
			HibernateUtil.closeSession();
		}
	}

	/** 세미나 조회 @return List<VoSeminar> */
	public List<VoSeminar> getSeminarList() {

		List<VoSeminar> list = new ArrayList<VoSeminar>();
		Session sess = HibernateUtil.getCurrentSession();
		Transaction tx = sess.beginTransaction();

		Criteria crit = sess.createCriteria(Seminar.class);
		// Newest first, by sid in descending order; there is no filter, so every seminar is
		// returned.
		crit.addOrder(Order.desc("sid"));
		List<Seminar> _list = crit.list();
		int size = _list.size();
		for (int i = 0; i < size; i++) {
			Seminar _s = _list.get(i);
			VoSeminar _se = new VoSeminar();
			_se.setSid(_s.getSid());
			_se.setTitle(_s.getTitle());
			_se.setsDate(_s.getsDate());
			_se.setArea(_s.getArea());
			// Reads the persons collection while the session is still open, giving the number of
			// people linked to this seminar.
			_se.setPersonCnt(_s.getPersons().size());
			list.add(_se);
		}

		tx.commit();
		HibernateUtil.closeSession();
		return list;
	}
}
