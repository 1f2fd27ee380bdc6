create table if not exists t_ccm_sysparam (fid bigint, fappparam varchar, fcusparam varchar);
