/*
 * Serves as the common base of the actions. Struts calls execute, which sets UTF-8 as the request
 * encoding and writes the mapping, form and forwards to the debug log. It then hands the request
 * to the subclass's performTask and returns that forward unchanged.
 */
package struts.action;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public abstract class BaseAction extends Action {

	/**
	 * Uses getClass, so the entries appear under the concrete subclass's name rather than
	 * BaseAction.
	 */
	protected Log log = LogFactory.getLog(this.getClass());
	
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		request.setCharacterEncoding("utf-8");

		log.debug("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@");
		log.debug("@ mapping.getName()          : " + mapping.getName());
		log.debug("@ form Info                           : " + form.toString());
		log.debug("@ form Info                           : " + form.getServletWrapper().toString());
		// Logs one line for each forward configured on this mapping.
		for (int i = 0; i < mapping.findForwards().length; i++) {
			log.debug("@ mapping.findForwards()   : " + mapping.findForwards()[i]);
		}
		log.debug("@ mapping.toString()            :" + mapping.toString());
		log.debug("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@");

		return performTask(mapping, form, request, response);
	}

	/**
	 * Subclasses do the real request handling here; any exception passes through execute to
	 * Struts.
	 */
	abstract public ActionForward performTask(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception;
}
