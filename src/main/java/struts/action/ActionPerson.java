/*
 * Handles each request to the person page, with the form's query value choosing the step that runs
 * first. "regist" inserts a person, "delete" removes the person with the given seq, and "add"
 * links the selected persons to the selected seminars. Every request then loads the person list,
 * filtered by the search word, and the full seminar list into request attributes and forwards to
 * "person". The writes run before the reads, so the rendered lists already show the change.
 */
package struts.action;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import struts.dao.DaoPerson;
import struts.dao.DaoSeminar;
import struts.form.FormPerson;
import struts.vo.VoPerson;
import struts.vo.VoSeminar;

public class ActionPerson extends BaseAction {	
	@Override
	public ActionForward performTask(ActionMapping mapping,
			ActionForm form, HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		FormPerson f = (FormPerson) form;
		DaoPerson daoPerson = new DaoPerson();
		DaoSeminar daoSeminar = new DaoSeminar();
		
		// --------------------------------
		// 모드가 등록일 경우
		// --------------------------------
		if("regist".equals(f.getQuery())) {
			daoPerson.insertPerson(f.getRegName(), f.getRegGender());
			// Empties the entered name and gender after the insert, so these values are not
			// carried into the page rendered next.
			f.setRegName("");
			f.setRegGender("");
		}
		// --------------------------------
		// 모드가 삭제일 경우
		// --------------------------------
		if("delete".equals(f.getQuery())) {
			daoPerson.deletePerson(f.getSeq());
		}
		// --------------------------------
		// 모드가 세미나 수강일 경우
		// --------------------------------
		if("add".equals(f.getQuery())) {
			// Every nonzero person id is paired with every nonzero seminar id; for example, 2
			// persons and 3 seminars make up to 6 links.
			daoPerson.addToSeminar(f.getSelectPerson(), f.getSelectSeminar());
		}
		
		List<VoPerson> personList = daoPerson.getPersonList(f.getSrchWord());
		request.setAttribute("personList", personList);
		
		List<VoSeminar> seminarList = daoSeminar.getSeminarList();
		request.setAttribute("seminarList", seminarList);

		return mapping.findForward("person");
	}
}
