/*
 * Handles each request to the seminar page. A query of "regist" inserts a seminar from its title
 * and area, and "delete" removes the seminar with the given sid. Every request then loads all
 * seminars, newest sid first, into "seminarList" and forwards to "seminar".
 */
package struts.action;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import struts.dao.DaoSeminar;
import struts.form.FormSeminar;
import struts.vo.VoSeminar;

public class ActionSeminar extends BaseAction {	
	@Override
	public ActionForward performTask(ActionMapping mapping,
			ActionForm form, HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		FormSeminar f = (FormSeminar) form;
		DaoSeminar dao = new DaoSeminar();
		
		// --------------------------------
		// 모드가 등록일 경우
		// --------------------------------
		if("regist".equals(f.getQuery())) {
			dao.insertSeminar(f.getTitle(), f.getArea());
		}
		// --------------------------------
		// 모드가 삭제일 경우
		// --------------------------------
		if("delete".equals(f.getQuery())) {
			dao.deleteSeminar(f.getSid());
		}
		
		// Runs after any insert or delete, so the list already contains that change; the DAO
		// commits and closes each session before returning.
		List<VoSeminar> seminarList = dao.getSeminarList();
		request.setAttribute("seminarList", seminarList);

		return mapping.findForward("seminar");
	}
}
