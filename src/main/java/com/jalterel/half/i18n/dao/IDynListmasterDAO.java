/*
 * Declares persistence for dynamic list masters. Writes take DynListMaster entities, lookups
 * return DynListMasterDTO, and list codes and language ids drive deletion and viewing.
 */
package com.jalterel.half.i18n.dao;

import com.jalterel.half.i18n.dto.DynListMasterDTO;
import com.jalterel.half.i18n.entities.DynListMaster;
import com.jalterel.half.i18n.entities.DynLovViewEntityId;

import java.util.List;

public interface IDynListmasterDAO {


		public abstract long persist(DynListMaster transientInstance);

		public abstract void attachDirty(DynListMaster instance);

		public abstract void attachClean(DynListMaster instance);

		/**
		 * Takes a primitive long and returns a DTO, not the entity, while getDynListMaster takes a
		 * boxed Long.
		 */
		public abstract DynListMasterDTO findById(long id);
		
		
		public abstract List findByExample(DynListMaster instance);

		public abstract void delete(DynListMaster persistentInstance);
		
		public abstract DynListMaster merge(DynListMaster detachedInstance);
		
		public abstract List getAllList();
		
		public abstract DynListMasterDTO getDynListMaster(Long id);
		
		public abstract List searchListMaster(String code);
		
		/**
		 * This function is used to retrieve the list master details by page.
		 * @param start
		 * @param max
		 * @return
		 */
		public abstract List<DynListMasterDTO> getDynListmasterByPage(int start, int max);
		
		/**
		 * The id is passed as a String, not a long.
		 */
		public abstract void changeStatus(String id);
		
		public abstract void deleteDynListMaster(String listCode);
		
		/**
		 * Both the list code and the language id are Strings, and the method returns view rows as
		 * DynLovViewEntityId objects.
		 */
		public abstract List<DynLovViewEntityId> viewDynList(String listCode, String languageid);
		
		/**
		 * Takes a detached instance and returns nothing, unlike merge, which returns the merged
		 * entity.
		 */
		public abstract void update(DynListMaster detachedInstance);

}
